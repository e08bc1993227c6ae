/*
 * Reports a failed request to the HttpCall. ExceptionHandler turns the throwable into an error
 * code and message, which are passed to onFailure.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderCatchBlock(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<String?>?>, e: Throwable) {
        e.printStackTrace()
        val apiException = ExceptionHandler.handleException(e)
        // If onFailure itself throws, the exception is logged under the Network tag and not
        // rethrown.
        runCatching {
            httpCall.onFailure(apiException.errCode, apiException.errMsg)
            //不阻拦异常
        }.exceptionOrNull()?.let { logi("url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败", tag = "Network", throwable = it) }
    }


}
