/*
 * Wraps another HttpCall and forwards every callback to it unchanged, except onFailure, which
 * intercepts one error code.
 */
package com.lib.common

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class HttpGetDelegate(private val httpCall: HttpCall<Any?>) : HttpCall<Any?>() {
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
        // Every failure is logged first, including the intercepted code.
        logi("get onFailure: $code,msg=$msg", "Http")
        // Code 10001 replaces the current user with an empty UserBean and is not passed on, so the
        // wrapped callback never sees this failure.
        if (code == 10001) {
            UserManager.user = UserBean()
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
