/*
 * Wraps another HttpCall and forwards every callback to it unchanged except failures. Each failure
 * is logged first; code 10001 replaces the current user with a fresh UserBean and is not passed
 * on, while any other code reaches the wrapped call.
 */
package com.ui.activity

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class GetAddressForwardingCall(private val httpCall: HttpCall<Any?>) : HttpCall<Any?>() {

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
     * For example, code 10001 stops here after the reset, while code 500 with message "x" is
     * forwarded as (500, "x").
     */
    override fun onFailure(code: Int, msg: String?) {
        "get onFailure: $code,msg=$msg".logi("Http")
        //请求异常后触发
        when (code) {
            //内部逻辑异常后,清除user信息
            10001 -> {
                UserManager.user = UserBean()
            }
            //其他错误交由给具体的业务做统一处理
            else -> httpCall.onFailure(code, msg)
        }
    }

    override fun onProgress(progress: Long) {
        httpCall.onProgress(progress)
    }

    override fun onFinish() {
        httpCall.onFinish()
    }

}
