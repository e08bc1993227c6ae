/*
 * Turns a flow exception into an error code and message through ExceptionHandler and passes them
 * to onFailure.
 */
package com.lib.common.viewmodel

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

internal suspend fun orderStatusOnError(
    httpCall: HttpCall<*>,
    url: String,
    e: Throwable,
) {
    e.printStackTrace()
    val apiException = ExceptionHandler.handleException(e)
    // A throwing onFailure is logged, not rethrown, so the flow still completes.
    runCatching {
        httpCall.onFailure(apiException.errCode, apiException.errMsg)
    }.onFailure {
        logi(
            "url:$url" + " 请求成功后onFailure1 " +
                    "${apiException.errCode}处理失败", "Network", it
        )
    }
}
