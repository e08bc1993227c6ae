/*
 * Wraps another HttpCall and forwards each callback to it unchanged, except onFailure, which first
 * logs the failure and, for code 10001, resets the stored user instead of forwarding.
 */
package com.lib.common

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class PostCallWrapper(private val httpCallAlt: HttpCall<Any?>) : HttpCall<Any?>() {

    override fun onBefore() {
        httpCallAlt.onBefore()
    }

    override fun onStartBefore() {
        httpCallAlt.onStartBefore()
    }

    override fun onStart() {
        httpCallAlt.onStart()
    }

    @Throws(InterruptedException::class)
    override fun onData(data: Any?) {
        httpCallAlt.onData(data)
    }

    override fun onResponseData(data: BaseResponse<*>?) {
        httpCallAlt.onResponseData(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        "post onFailure: $code,msg=$msg".logi("Http")
        // For 10001 the wrapped call never sees the failure, so its own error handling does not
        // run; other callbacks such as onFinish are still forwarded whenever the caller invokes
        // them.
        if (code == 10001) {
            //错误码10001时重置为空用户，不再向下回调
            UserManager.setUser(UserBean())
        } else {
            httpCallAlt.onFailure(code, msg)
        }
    }

    override fun onProgress(progress: Long) {
        httpCallAlt.onProgress(progress)
    }

    override fun onFinish() {
        httpCallAlt.onFinish()
    }
}
