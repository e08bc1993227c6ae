/*
 * Wraps another HttpCall and forwards each overridden callback to it unchanged, except onFailure.
 * Failures are logged first, and code 10001 replaces the stored user with an empty UserBean
 * without being passed on.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class TrackListHttpCallDelegate(private val httpCall: HttpCall<Any?>) :
    HttpCall<Any?>() {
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
        logi("get onFailure: $code,msg=$msg", "Http")
        // Code 10001 resets the stored user instead of forwarding the failure
        if (code == 10001) {
            UserManager.setUser(UserBean())
            return
        }
        // Every code other than 10001, including zero or negative ones, reaches the wrapped call
        // after logging.
        httpCall.onFailure(code, msg)
    }

    override fun onProgress(progress: Long) {
        httpCall.onProgress(progress)
    }

    override fun onFinish() {
        httpCall.onFinish()
    }

}
