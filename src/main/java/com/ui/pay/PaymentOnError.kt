/*
 * Reports a failed request to the HttpCall: the throwable's stack trace is printed,
 * ExceptionHandler turns it into an error code and message, and these go to onFailure.
 */
package com.ui.pay

import com.lib.framework.ext.logi
import com.lib.model.bean.PayBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

class PaymentOnError(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {

    suspend fun invoke(collector: FlowCollector<BaseResponse<PayBean?>?>, e: Throwable) {
        //增加堆栈日志
        e.printStackTrace()
        // 1. 异常处理
        val exception = ExceptionHandler.handleException(e)
        //再包装一层,catch 住
        runCatching {
            httpCall.onFailure(exception.errCode, exception.errMsg)
        }.onFailure {
            // Exceptions thrown by onFailure are logged here instead of being rethrown, so they do
            // not escape the error path.
            logi("url:${url} 请求成功后onFailure1 ${exception.errCode}处理失败", "Network", it)
        }
    }
}
