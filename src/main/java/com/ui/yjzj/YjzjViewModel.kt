/*
 * Posts typed feedback to app/createFeedBack from a UI coroutine and reports success through
 * result; empty or null text only shows a toast.
 */
package com.ui.yjzj

import androidx.lifecycle.MutableLiveData
import com.lib.common.Http
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.showToast
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall

class YjzjViewModel: BaseViewModel() {

    val result = MutableLiveData<Boolean>()

    fun submit(content: String?) {
        launchUI {
            if( content.isNullOrEmpty() ){
                showToast("请输入内容")
                return@launchUI
            }
            val map = mutableMapOf<String, Any>()
            map["content"] = content
            Http.post<List<UserBean>>("app/createFeedBack", map, object : HttpCall<List<UserBean>>() {
                override fun onData(data: List<UserBean>?) {
                    // Set to true whenever onData runs, even with a null list; this class never
                    // posts false.
                    result.postValue(true)
                }
            })
        }
    }

}
