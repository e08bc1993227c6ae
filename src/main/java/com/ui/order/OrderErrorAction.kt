/*
 * Turns a request error into a failure callback: the throwable's stack trace is printed,
 * ExceptionHandler maps it to an error code and message, and these are passed to
 * httpCall.onFailure.
 */
package com.ui.order

import com.lib.framework.ext.logi
import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class OrderErrorAction(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {
    suspend fun execute(collector: FlowCollector<BaseResponse<List<OrderBean>>?>, e: Throwable) {
        // 请求异常回调
        e.printStackTrace()
        val exception = ExceptionHandler.handleException(e)
        // If onFailure throws, the exception is caught and logged with the url, so it does not
        // escape this error path.
        kotlin.runCatching {
            httpCall.onFailure(exception.errCode, exception.errMsg)
        }.onFailure {
            logi("url:$url 请求成功后onFailure1 ${exception.errCode}处理失败", "Network", it)
        }
    }
}
