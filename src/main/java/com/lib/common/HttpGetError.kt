/*
 * Converts a thrown error into a code and message through ExceptionHandler and reports them to the
 * HttpCall's onFailure. If that callback throws, the exception is logged rather than rethrown.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

/**
 * 异常
 */
suspend fun FlowCollector<Any>.httpGetError(
    httpCall: HttpCall<Any?>,
    url: String,
    e: Throwable
) {
    e.printStackTrace()
    val apiException = ExceptionHandler.handleException(e)
    kotlin.runCatching {
        httpCall.onFailure(apiException.errCode, apiException.errMsg)
    }.onFailure {
        logi("url:${url} 请求成功后onFailure1 ${apiException.errCode}处理失败", "Network", it)
    }
}
