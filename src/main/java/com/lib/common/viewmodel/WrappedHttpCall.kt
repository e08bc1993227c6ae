/*
 * Passes onBefore, onStart, onData, onFinish and the other overridden hooks straight to the
 * wrapped callback, except onFailure. There, each failure is logged, and code 10001 resets the
 * current user to an empty UserBean instead of reaching the wrapped callback.
 */
package com.lib.common.viewmodel

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

/**
 * 包装原始的 HttpCall，用于拦截特定错误码
 */
class WrappedHttpCall<T>(
    private val httpCall: HttpCall<T>,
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
        logi("post onFailure: $code,msg=$msg", "Http")
        // For 10001 the wrapped onFailure never runs, so OrderStatusCallback leaves updateLiveData
        // untouched.
        if (code == 10001) {
            // 错误码10001时清空用户信息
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
