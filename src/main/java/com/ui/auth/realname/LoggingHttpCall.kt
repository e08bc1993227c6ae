/*
 * Wraps another HttpCall and passes each callback straight to it, except onFailure, which is
 * logged first and may not reach the wrapped call.
 */
package com.ui.auth.realname

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class LoggingHttpCall(private val httpCall: HttpCall<Any>) :
    HttpCall<Any>() {
    override fun onBefore() {
        httpCall.onBefore()
    }

    override fun onStartBefore() {
        httpCall.onStartBefore()
    }

    override fun onStart() {
        httpCall.onStart()
    }

    @Throws(InterruptedException::class)
    override fun onData(data: Any?) {
        httpCall.onData(data)
    }

    override fun onResponseData(responseData: BaseResponse<Any>?) {
        httpCall.onResponseData(responseData)
    }

    override fun onFailure(code: Int, msg: String?) {
        logi("post onFailure: $code,msg=$msg", "Http")
        // Code 10001 replaces UserManager.user with a new empty UserBean and is not passed on, so
        // the wrapped call's onFailure never sees this code.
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
