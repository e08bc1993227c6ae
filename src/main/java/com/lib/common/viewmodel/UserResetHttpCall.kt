/*
 * Decorator that passes every callback it overrides straight to the wrapped HttpCall, except for
 * onFailure.
 */
package com.lib.common.viewmodel

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

/**
 * 通用异常处理用户重置
 */
class UserResetHttpCall<T>(private val httpCall: HttpCall<T>) : HttpCall<T>() {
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
        // For code 10001, UserManager.user is replaced with a fresh UserBean and the failure is
        // not forwarded, so the wrapped call never sees it. Every other code is logged and passed
        // through unchanged.
        if (code == 10001) {
            //用户重置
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
