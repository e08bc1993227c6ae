/*
 * Passes every HttpCall callback straight through to the wrapped call, except onFailure, which
 * first logs the code and message. A failure with code 10001 replaces UserManager's user with an
 * empty UserBean, and the wrapped call never receives that failure.
 */
package com.ui.auth.realname

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

internal class SubmitPostHttpCall<T>(private val httpCall: HttpCall<T>) : HttpCall<T>() {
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
        logi("post onFailure: $code,msg=$msg", "Http")
        // Other codes, including -10001 from GetIdCardInfoBlock, reach the wrapped call's own
        // failure handling.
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
