/*
 * Decorator that forwards each HttpCall callback to the wrapped call, except onFailure, which logs
 * the code and message first.
 */
package com.ui.pbsj

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class PostCallWrapper(private val httpCall: HttpCall<Any>) : HttpCall<Any>() {
    override fun onBefore() {
        httpCall.onBefore()
    }

    override fun onStartBefore() {
        httpCall.onStartBefore()
    }

    override fun onStart() {
        httpCall.onStart()
    }

    override fun onData(data: Any?) {
        httpCall.onData(data)
    }

    override fun onResponseData(data: BaseResponse<Any>?) {
        httpCall.onResponseData(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        "post onFailure: $code,msg=$msg".logi("Http")
        // For code 10001 the stored user is replaced with a new empty UserBean, and the failure is
        // not forwarded, so the wrapped call's onFailure never sees it. Every other code, for
        // example 500, is passed through unchanged.
        when(code){
            10001->{
                UserManager.user= UserBean()
            }
            else->{
                httpCall.onFailure(code, msg)
            }
        }
    }

    override fun onProgress(progress: Long) {
        httpCall.onProgress(progress)
    }

    override fun onFinish() {
        httpCall.onFinish()
    }

}
