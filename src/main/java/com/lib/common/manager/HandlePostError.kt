/*
 * Reports a failed request by printing the stack trace and mapping the throwable through
 * ExceptionHandler to the code and message passed to onFailure.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

fun handlePostError(delegateHttpCall: HttpCall<Any?>, url: String, e: Throwable) {
    e.printStackTrace()
    val handleException = ExceptionHandler.handleException(e)
    // An exception thrown inside onFailure is caught and logged with the url, not rethrown.
    kotlin.runCatching {
        delegateHttpCall.onFailure(
            handleException.errCode, handleException.errMsg
        )
    }.onFailure {
        logi("url:$url 请求成功后onFailure1 ${handleException.errCode}处理失败", "Network", it)
    }
}
