/*
 * Maps a failed request's throwable to an error code and message through ExceptionHandler, then
 * passes both to the HttpCall's onFailure callback; the stack trace is printed first and nothing
 * is emitted to the collector.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrderErrorHandler(private val httpCall: HttpCall<Any?>, private val url: String) {
  suspend operator fun invoke(collector: FlowCollector<BaseResponse<out String?>?>, err: Throwable) {
    err.printStackTrace()
    val clientException = ExceptionHandler.handleException(err)
    // If onFailure itself throws, the exception is logged with the URL and error code instead of
    // escaping this handler.
    kotlin.runCatching {
      httpCall.onFailure(clientException.errCode, clientException.errMsg)
    }.onFailure {
      logi("url:$url 请求成功后onFailure1 ${clientException.errCode}处理失败", "Network", it)
    }
  }
}
