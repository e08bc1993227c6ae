/*
 * Wraps an HttpCall and forwards each overridden lifecycle callback to it unchanged. The exception
 * is onFailure, which first logs the code and message, then either resets the stored user or
 * forwards the failure.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

/// 下为代理接口实现
class PostDelegateHttpCall(private val httpCall: HttpCall<Any?>) : HttpCall<Any?>() {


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

    /**
     * The wrapped callback never sees a 10001 failure: onFailure(10001, msg) only replaces the
     * user with a fresh UserBean, while onFailure(500, msg) reaches httpCall.onFailure.
     */
    override fun onFailure(code: Int, msg: String?) {
        logi("post onFailure: $code,msg=$msg", "Http")
        // 10001 resets the stored user instead of forwarding the failure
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
