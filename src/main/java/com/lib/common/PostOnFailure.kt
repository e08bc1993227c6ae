/*
 * Handles a failed request: prints the stack trace, maps the throwable through ExceptionHandler,
 * and passes the resulting code and message to onFailure.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

/**
 * POST 回调：请求失败
 */
suspend inline fun postOnFailure(httpCall: HttpCall<Any?>, url: String, e: Throwable) {
    e.printStackTrace()
    val ex = ExceptionHandler.handleException(e)
    // An exception thrown by the onFailure callback is logged, not rethrown.
    runCatching {
        httpCall.onFailure(ex.errCode, ex.errMsg)
    }.onFailure {
        logi("url:$url 请求成功后onFailure1 ${ex.errCode}处理失败", "Network", it)
    }
}
