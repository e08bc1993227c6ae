/*
 * Turns a request failure into an error code and message through ExceptionHandler and reports them
 * to the call's onFailure hook.
 */
package com.ui.order

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

internal inline fun handleRequestError(
    httpCall: HttpCall<*>,
    url: String,
    e: Throwable
) {
    e.printStackTrace()
    val exception = ExceptionHandler.handleException(e)
    // An exception from onFailure is only logged, so error reporting cannot itself throw.
    kotlin.runCatching {
        httpCall.onFailure(exception.errCode, exception.errMsg)
    }.onFailure {
        logi("url:${url} 请求成功后onFailure1 ${exception.errCode}处理失败", "Network", it)
    }
}
