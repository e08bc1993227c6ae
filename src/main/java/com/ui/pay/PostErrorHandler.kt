/*
 * Takes a request failure, lets ExceptionHandler.handleException derive an error code and message
 * from it, and passes them to httpCall.onFailure.
 */
package com.ui.pay

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

// postRequest 异常处理
// path: com/ui/pay/PostErrorHandler.kt
class PostErrorHandler(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {

    suspend fun handle(collector: FlowCollector<BaseResponse<String?>?>, e: Throwable) {
        e.printStackTrace()
        val apiException = ExceptionHandler.handleException(e)
        // If onFailure itself throws, the error is logged with the url instead of being
        // propagated.
        runCatching {
            httpCall.onFailure(apiException.errCode, apiException.errMsg)
        }.onFailure {
            logi("url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败", "Network", it)
        }
    }
}
