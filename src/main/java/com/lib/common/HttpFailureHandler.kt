/*
 * Turns a request failure into an error code and message through ExceptionHandler and hands them
 * to the wrapped HttpCall's onFailure. If that callback throws, the error is logged with the url
 * and code and is not rethrown.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

class HttpFailureHandler(
    val httpCall: HttpCall<Any?>,
    val url: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        e.printStackTrace()
        val exceptionHandler = ExceptionHandler.handleException(e)
        //请求返回失败 非业务错误码
        val runRow = kotlin.runCatching {
            //HttpCall.onFailure被用户处理的异常
            httpCall.onFailure(exceptionHandler.errCode, exceptionHandler.errMsg)
        }
        // runCatching keeps an exception thrown by the user's onFailure from escaping this
        // handler.
        runRow.onFailure {
            logi("url:$url 请求成功后onFailure1 ${exceptionHandler.errCode}处理失败", "Network", it)
        }
    }
}
