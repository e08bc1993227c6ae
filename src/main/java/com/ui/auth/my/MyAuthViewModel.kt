package com.ui.auth.my

import androidx.lifecycle.MutableLiveData
import com.lib.common.manager.NetManager
import com.lib.framework.base.BaseViewModel

/**
 * 我的认证
 */
class MyAuthViewModel : BaseViewModel() {

    /**
     * 刷新数据
     */
    val mBean = MutableLiveData<Boolean>()

    /**
     * Runs NetManager.getIdCardList inside launchUI and posts the callback's Boolean to mBean,
     * which MyAuthActivity observes.
     */
    fun getData() {
        launchUI {
            NetManager.getIdCardList {
                // postValue accepts calls from any thread, unlike setValue.
                mBean.postValue(it)
            }
        }
    }
}
