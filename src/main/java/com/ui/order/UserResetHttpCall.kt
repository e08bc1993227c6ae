/*
 * Wraps another HttpCall and forwards each overridden callback to it unchanged, except onFailure,
 * which is logged first and handled here for one code.
 */
package com.ui.order

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class UserResetHttpCall(private val httpCall: HttpCall<Any?>) : HttpCall<Any?>() {

    override fun onBefore() = httpCall.onBefore()
    override fun onStartBefore() = httpCall.onStartBefore()
    override fun onStart() = httpCall.onStart()
    override fun onData(data: Any?) = httpCall.onData(data)
    override fun onResponseData(data: BaseResponse<Any?>?) = httpCall.onResponseData(data)

    override fun onFailure(code: Int, msg: String?) {
        logi("get onFailure: $code,msg=$msg", "Http")
        when {
            // Code 10001 replaces the current user with an empty UserBean and is not forwarded, so
            // the wrapped call never sees that failure.
            code == 10001 -> UserManager.setUser(UserBean())
            else -> httpCall.onFailure(code,msg)
        }
    }

    override fun onProgress(progress: Long) = httpCall.onProgress(progress)
    override fun onFinish() = httpCall.onFinish()
}
