/*
 * Wraps another HttpCall and hands each overridden hook straight to it with the same arguments.
 * The only exception is onFailure, which logs every failure first and handles code 10001 itself.
 */
package com.ui.shipments

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class PostHttpCall<T>(private val httpCall: HttpCall<T>) : HttpCall<T>() {
    override fun onBefore() {
        httpCall.onBefore()
    }

    override fun onStartBefore() {
        httpCall.onStartBefore()
    }

    override fun onStart() {
        httpCall.onStart()
    }

    override fun onData(t: T?) {
        httpCall.onData(t)
    }

    override fun onResponseData(t: BaseResponse<T>?) {
        httpCall.onResponseData(t)
    }

    // Code 10001 resets the stored user instead of passing the failure on
    override fun onFailure(code: Int, msg: String?) {
        logi("post onFailure: $code,msg=$msg", "Http")
        if (code == 10001) {
            // Because this branch skips the wrapped call's onFailure, its owner gets no failure
            // callback for code 10001.
            UserManager.setUser(UserBean())
        } else {
            httpCall.onFailure(code, msg)
        }
    }

    override fun onProgress(bytesSent: Long) {
        httpCall.onProgress(bytesSent)
    }

    override fun onFinish() {
        httpCall.onFinish()
    }

}
