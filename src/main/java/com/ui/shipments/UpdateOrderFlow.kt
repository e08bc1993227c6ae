/*
 * Builds a Ktor request from the URL, method, query parameters, headers and optional body, runs
 * it, and emits the decoded BaseResponse to a flow collector. invoke fires the HttpCall's onBefore
 * and onStartBefore hooks, then runs execute under a timeout. A non-200 status throws
 * ApiException, which propagates out of invoke.
 */
package com.ui.shipments

import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class UpdateOrderFlow(private val httpCall: HttpCall<Any?>, private val utils: KtorUtils, private val url: String, private val method: HttpMethod, private val paramMap: Map<Any?, Any?>?, private val headerMap: Map<Any?, Any?>?, private val bodyBean: Any?) {
  
  @Throws(Throwable::class)
  
  suspend fun invoke(collector: FlowCollector<BaseResponse<out String?>?>) {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // withTimeout throws TimeoutCancellationException after 100 seconds, so nothing is emitted for
    // a slow request.
    val res = withTimeout(100_000L) {
      this@UpdateOrderFlow.execute()
    }
    collector.emit(res)
  }
  
  suspend fun execute(): BaseResponse<out String?>? {
    val client = utils.httpClientAndroid
    val request = HttpRequestBuilder().apply {
      url(this@UpdateOrderFlow.url)
      method = this@UpdateOrderFlow.method
      // Global base headers are added before headerMap, so both sets are sent; any non-String key
      // fails the cast with ClassCastException.
      NetConfig.baseHeader?.forEach { (k, v) ->
        header(k as String, v)
      }
      paramMap?.forEach { (k, v) ->
        parameter(k as String, v)
      }
      headerMap?.forEach { (k, v) ->
        header(k as String, v)
      }
      // Both non-null branches call setBody, and a null body sends the request without one.
      when (bodyBean) {
        null -> {}
        is OutgoingContent -> setBody(bodyBean)
        else -> setBody(bodyBean)
      }
    }
    val call = HttpStatement(request, client)
    val response = call.execute()
    val status = response.status.value
    // Only exactly 200 counts as success, so a 201 or 204 also throws ApiException carrying that
    // code and its description.
    if (status != 200) {
      throw ApiException(status, response.status.description)
    }
    return response.call.body<BaseResponse<String?>?>()
  }
}
