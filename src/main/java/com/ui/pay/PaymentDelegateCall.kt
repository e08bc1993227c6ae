/*
 * Wraps another HttpCall and forwards each callback to it unchanged, except failures: code 10001
 * replaces the stored user with a blank UserBean and is not passed on, while any other code
 * reaches the wrapped call.
 */
package com.ui.pay

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class PaymentDelegateCall(
    private val httpCall: HttpCall<Any?>
) : HttpCall<Any?>() {
    override fun onBefore() {
        httpCall.onBefore()
    }

    override fun onStartBefore() {
        httpCall.onStartBefore()
    }

    override fun onStart() {
        httpCall.onStart()
    }

    /**
     * Declares InterruptedException so Java callers must handle it if the wrapped onData throws
     * it.
     */
    @Throws(InterruptedException::class)
    override fun onData(data: Any?) {
        httpCall.onData(data)
    }

    override fun onResponseData(data: BaseResponse<*>?) {
        httpCall.onResponseData(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        // Every failure is logged under the Http tag before the code is checked, so 10001 is
        // logged too.
        logi("post onFailure: $code,msg=$msg", "Http")
        // Code 10001 resets the stored user instead of forwarding the failure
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
