/*
 * Error handler for the request chain: it prints the stack trace, converts the throwable into an
 * error code and message, and passes them to httpCall.onFailure.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

/**
 * description:请求异常、回调的异常等各方面的异常处理。
 */
class UpdateUserInfoOnError(
    private val httpCall: HttpCall<String>,
    private val url: String,
) {
    fun run(emit: FlowCollector<BaseResponse<String?>?>, e: Throwable) {
        e.printStackTrace()
        val apiException = ExceptionHandler.handleException(e)

        // An exception thrown by onFailure is caught and logged with the url and error code, so it
        // does not propagate out of this handler.
        runCatching {
            httpCall.onFailure(apiException.errCode, apiException.errMsg)
        }.onFailure {
            logi(
                "url:${url} 请求成功后onFailure1 ${apiException.errCode}处理失败",
                "Network",
                it
            )
        }
    }
}
