/*
 * Decorates another HttpCall by forwarding each overridden callback to it unchanged, except
 * onFailure. That method logs the code and message first, then decides whether the wrapped call
 * sees the failure.
 */
package com.lib.common

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class UserCheckingHttpCall(private val httpCall: HttpCall<Any?>): HttpCall<Any?>() {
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

    /**
     * 网络请求失败返回错误信息
     */
    override fun onFailure(code: Int, msg: String?) {
        logi("get onFailure: $code,msg=$msg")
        when (code) {
            // Code 10001 resets UserManager to an empty UserBean and is swallowed, so the wrapped
            // onFailure never receives it, unlike every other code.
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
