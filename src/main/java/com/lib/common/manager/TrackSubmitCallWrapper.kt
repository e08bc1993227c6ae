/*
 * Passes each overridden HttpCall hook straight through to a wrapped call, with one exception in
 * failure handling that depends on a specific error code.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class TrackSubmitCallWrapper(
    private val httpCall: HttpCall<Any?>
) : HttpCall<Any?>() {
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

    override fun onResponseData(data: BaseResponse<Any?>?) {
        httpCall.onResponseData(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        logi("post onFailure: $code,msg=$msg", "Http")
        // Code 10001 resets the stored user to an empty UserBean and skips the wrapped call's
        // onFailure; every other code is logged and then forwarded.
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
