/*
 * Wraps another HttpCall and forwards every callback unchanged except onFailure. Code 10001
 * replaces UserManager.user with a fresh UserBean and is not passed on, so the wrapped call never
 * sees that failure.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class UserInfoHttpCall(
    private val httpCall: HttpCall<Any?>
) : HttpCall<Any?>() {

    public override fun onBefore() {
        httpCall.onBefore()
    }

    public override fun onStartBefore() {
        httpCall.onStartBefore()
    }

    public override fun onStart() {
        httpCall.onStart()
    }

    /**
     * The declared InterruptedException only affects Java callers, since Kotlin does not check
     * exceptions.
     */
    @Throws(InterruptedException::class)
    public override fun onData(data: Any?) {
        httpCall.onData(data)
    }

    public override fun onResponseData(response: BaseResponse<Any?>?) {
        httpCall.onResponseData(response)
    }

    public override fun onFailure(code: Int, msg: String?) {
        // Logging comes before the code check, so 10001 failures are logged too.
        logi("post onFailure: $code,msg=$msg", "Http")
        // 10001: the session is no longer valid, so the stored user is reset
        if (code == 10001) {
            UserManager.user = UserBean()
            return
        }
        httpCall.onFailure(code, msg)
    }

    public override fun onProgress(progress: Long) {
        httpCall.onProgress(progress)
    }

    public override fun onFinish() {
        httpCall.onFinish()
    }
}
