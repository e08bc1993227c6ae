/*
 * Wraps another HttpCall and forwards every callback to it unchanged, except onFailure, which logs
 * the code and message first and intercepts one code.
 */
package com.ui.activity

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class HttpCallDelegate(private val httpCall: HttpCall<Any?>) : HttpCall<Any?>() {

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

    override fun onFailure(code: Int, msg: String?) {
        logi("post onFailure: $code,msg=$msg", "Http")
        // For 10001 the stored user is replaced by a new default UserBean and the wrapped
        // onFailure is never called; any other code, e.g. 500, is passed through.
        if (10001 == code) {
            // 10001 时清空用户信息，不再向下回调
            UserManager.setUser(UserBean())
            return
        }
        httpCall.onFailure(code, msg)
    }

    override fun onProgress(progress: Long) {
        httpCall.onProgress(progress)
    }

    override fun onFinish() {
        httpCall.onFinish()
    }

}
