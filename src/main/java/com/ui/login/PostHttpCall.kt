/*
 * Wraps the caller's HttpCall for post and forwards each callback to it unchanged, except
 * onFailure, which logs every failure first.
 */
package com.ui.login

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class PostHttpCall(private val httpCall: HttpCall<Any?>) : HttpCall<Any?>() {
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

    override fun onResponseData(data: BaseResponse<*>?) {
        httpCall.onResponseData(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        logi("post onFailure: $code,msg=$msg", "Http")
        when(code) {
            // Code 10001 is not forwarded; the stored user is replaced with an empty UserBean
            // instead. -10001 or any other code reaches the wrapped call.
            10001 -> {
                UserManager.setUser(UserBean())
            }
            else -> {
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
