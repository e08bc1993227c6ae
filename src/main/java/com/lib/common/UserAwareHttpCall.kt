/*
 * Decorates another HttpCall, forwarding every callback to it unchanged except onFailure. Each
 * failure is logged first; code 10001 resets the current user in UserManager to a new UserBean
 * instead of reaching the wrapped call.
 */
package com.lib.common

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class UserAwareHttpCall(private val httpCall: HttpCall<Any?>) : HttpCall<Any?>(){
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
        "post onFailure: $code,msg=$msg".logi("Http")
        when (code) {
            //10001 时重置当前用户，不再回调
            10001 -> {
                // The wrapped call's onFailure is skipped here, so its own failure handling does
                // not run.
                UserManager.setUser(UserBean())
            }
            else -> {
                // Every other code, with its message, reaches the wrapped call as given.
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
