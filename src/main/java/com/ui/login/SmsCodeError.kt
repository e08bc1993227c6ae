/*
 * Reports a thrown request error: prints the stack trace, turns the throwable into an error code
 * and message through ExceptionHandler, and passes them to onFailure, logging rather than
 * rethrowing if that callback throws.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> FlowCollector<T?>.smsCodeError(
    httpCall: HttpCall<Any?>,
    url: String,
    throwable: Throwable,
) {
    throwable.printStackTrace()
    val errorResponse = ExceptionHandler.handleException(throwable)
    runCatching {
        httpCall.onFailure(
            errorResponse.errCode,
            errorResponse.errMsg
        )
    }.onFailure {
        logi("url:$url 请求成功后onFailure1 ${errorResponse.errCode}处理失败", "Network", it)
    }
}
