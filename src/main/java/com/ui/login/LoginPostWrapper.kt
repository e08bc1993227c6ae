/*
 * Decorates an HttpCall by forwarding each overridden lifecycle callback unchanged to the wrapped
 * call, except onFailure.
 */
package com.ui.login

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

/**
 * 说明：包装 HttpCall，code 为 10001 时清空用户
 */
internal class LoginPostWrapper(private val httpCall: HttpCall<Any?>) : HttpCall<Any?>() {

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

    override fun onResponseData(data: BaseResponse<out Any?>?) {
        httpCall.onResponseData(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        logi("post onFailure: $code,msg=${msg}", "Http")
        // Code 10001 replaces the stored user with an empty UserBean and is not passed on, so the
        // wrapped call never sees that failure. Any other code, e.g. 500, reaches
        // httpCall.onFailure with its message.
        when (code) {
            // 退出登录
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
