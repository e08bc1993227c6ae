/*
 * Wraps another HttpCall and forwards every callback to it unchanged, except failures. Each
 * failure is logged, and code 10001 resets the current user to an empty UserBean instead of
 * reaching the wrapped call.
 */
package com.ui.pjgl

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class LoggingHttpCall<T>(private val httpCall: HttpCall<T>) : HttpCall<T>() {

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
        logi("get onFailure: $code,msg=$msg", "Http")
        // 10001 时清空当前用户
        if (code == 10001) {
            // The wrapped call's onFailure is not run for this code, so its own failure handling
            // is skipped.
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
