/*
 * Turns any thrown error into a code and message through ExceptionHandler, then hands them to the
 * call's onFailure.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

internal fun handleFlowFailure(httpCall: HttpCall<Any?>, url: String, e: Throwable){
    e.printStackTrace()
    val exception = ExceptionHandler.handleException(e)
    // A throwing onFailure is logged, not rethrown.
    runCatching {
        httpCall.onFailure(exception.errCode, exception.errMsg)
    }.onFailure {
        "url:${url} 请求成功后onFailure1 ${exception.errCode}处理失败".logi(tag = "Network", e = it)
    }
}
