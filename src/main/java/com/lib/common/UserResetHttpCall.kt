/*
 * Decorates another HttpCall and forwards each overridden callback unchanged except onFailure.
 * There, code 10001 replaces the current user with an empty UserBean and is not passed on, while
 * other codes reach the wrapped call.
 */
package com.lib.common

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class UserResetHttpCall(private val httpCall: HttpCall<Any?>): HttpCall<Any?>() {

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

    override fun onResponseData(data: BaseResponse<*>?) {
        httpCall.onResponseData(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        "get onFailure: $code,msg=$msg".logi(tag = "Http")
        // The wrapped call's onFailure never runs for 10001, so its own error handling is skipped
        // for that code.
        if (code == 10001){
            //置为未登录状态
            UserManager.setUser(
                UserBean(
                )
            )
        }else{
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
