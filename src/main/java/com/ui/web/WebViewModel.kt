/*
 * Fetches one course's details over HTTP and publishes them through courseLD for observers.
 * getCourse runs the request inside launchUI, turns on the load dialog before it is sent, and
 * posts only non-null results.
 */
package com.ui.web

import androidx.lifecycle.MutableLiveData
import com.lib.common.Http
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.CourseBean
import com.lib.network.core.HttpCall

class WebViewModel : BaseViewModel() {
    var mUrl: String? = null
    var mType= 0

    val courseLD  = MutableLiveData<CourseBean>()
    var mTitle: String? = ""
    fun getCourse (it: CourseBean) {
        launchUI {
            // Only the passed bean's id goes into the request path.
            Http.get("app/getCourseDetail/${it.id}", httpCall = object : HttpCall<CourseBean>() {
                override fun onBefore() {
                    super.onBefore()
                    setLoadDialog(true)
                }

                override fun onData(data: CourseBean?) {
                    data?.let {
                        // postValue can be called from a background thread, and a null response
                        // leaves courseLD unchanged.
                        courseLD.postValue(it)
                    }
                }
            })
        }
    }

}
