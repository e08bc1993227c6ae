/*
 * Wraps another HttpCall and forwards every callback to it unchanged, except onFailure. Each
 * failure is logged first. Code 10001 replaces UserManager.user with an empty UserBean instead of
 * reaching the wrapped call.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class OrderDataCallback<T>(
    private val httpCall: HttpCall<T>
) : HttpCall<T>() {

    override fun onBefore() {
        httpCall.onBefore()
    }

    override fun onStartBefore() {
        httpCall.onStartBefore()
    }

    override fun onStart() {
        httpCall.onStart()
    }

    override fun onData(data: T?) {
        httpCall.onData(data)
    }

    override fun onResponseData(data: BaseResponse<T>?) {
        httpCall.onResponseData(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        "get onFailure: $code,msg=$msg".logi("Http")
        // The wrapped call never hears of a 10001 failure, so its own error handling does not run
        // for it.
        if (code == 10001) {
            // 10001 时清空用户信息，不再向下回调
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
