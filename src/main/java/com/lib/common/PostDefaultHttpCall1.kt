/*
 * Forwards each HttpCall lifecycle callback unchanged to the wrapped call, so it sees the same
 * event order. Only onFailure adds behavior: it logs the code and message under the Http tag
 * before deciding where the failure goes.
 */
package com.lib.common

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class PostDefaultHttpCall1(private val httpCall: HttpCall<Any?>) : HttpCall<Any?>() {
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
        // Code 10001 replaces the current user with an empty UserBean and is not passed on; every
        // other code reaches the wrapped call.
        if (code == 10001) {
            UserManager.setUser(UserBean())
        } else {
            httpCall.onFailure(code, msg)
        }
    }

    override fun onProgress(progress: Long) {
        httpCall.onProgress(progress)
    }

    override fun onFinish() {
        httpCall.onFinish()
    }
}
