/*
 * Reports a failed request: prints the stack trace, maps the throwable through ExceptionHandler
 * and passes its code and message to onFailure.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

private suspend inline fun handleSmsError(httpCall: HttpCall<Any?>, url: String, e: Throwable) {
    e.printStackTrace()
    val handleException = ExceptionHandler.handleException(e)
    // If the onFailure callback itself throws, that is logged, not rethrown.
    runCatching { httpCall.onFailure(handleException.errCode, handleException.errMsg) }.onFailure { th ->
        logi("url:" + url + " 请求成功后onFailure1 ${handleException.errCode}处理失败", "Network", throwable = th)
    }
}
