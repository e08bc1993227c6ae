/*
 * Handles a failed SMS login request by mapping the throwable through ExceptionHandler and passing
 * its code and message to the HttpCall failure callback. The stack trace is printed first, and a
 * callback crash is logged, not rethrown.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class SmsLoginFailureHandler(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<UserBean?>?>, t: Throwable) {
        t.printStackTrace()
        //请求失败，执行默认错误处理

        val ex = ExceptionHandler.handleException(t)
        // The "onFailure1" log label marks this exception path, apart from the "onFailure2"
        // server-error path in SmsLoginResponseCollector.
        runCatching { httpCall.onFailure(ex.errCode, ex.errMsg) }
            .onFailure {
                logi("url:$url 请求成功后onFailure1 ${ex.errCode}处理失败", "Network", it)
            }
    }

}
