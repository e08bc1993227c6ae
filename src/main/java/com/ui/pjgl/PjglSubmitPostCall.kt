/*
 * Decorates another HttpCall, forwarding each overridden callback to it unchanged except
 * onFailure. Every failure is logged under Http first. Code 10001 replaces UserManager.user with a
 * fresh UserBean and is not forwarded, so the wrapped call never sees that failure. Any other code
 * passes straight through.
 */
package com.ui.pjgl

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class PjglSubmitPostCall<T>(private val httpCall: HttpCall<T>) : HttpCall<T>() {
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
    override fun onData(data: T?) {
        httpCall.onData(data)
    }

    override fun onResponseData(data: BaseResponse<T>?) {
        httpCall.onResponseData(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        "post onFailure: $code,msg=$msg".logi("Http")
        when(code) {
            // 10001 resets the current user instead of forwarding the failure
            10001 ->{
                UserManager.user = UserBean()
            }
            else -> {
                // Every code other than 10001 reaches the wrapped call, including -10001 and
                // -10002 raised by the request pipeline and collectors.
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
