/*
 * Prints the stack trace, converts the throwable via ExceptionHandler into a code and message, and
 * reports them to the wrapped call's onFailure.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class PostFailureBlock(
    private val httpCall: HttpCall<Any?>,
    private val url: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        e.printStackTrace()
        val error = ExceptionHandler.handleException(e)
        // An exception from onFailure is caught and logged with the URL and code rather than
        // thrown.
        runCatching {
            httpCall.onFailure(error.errCode, error.errMsg)
        }.exceptionOrNull()?.apply {
            logi("url:${url} 请求成功后onFailure1 ${error.errCode}处理失败", "Network", this)
        }
    }
}
