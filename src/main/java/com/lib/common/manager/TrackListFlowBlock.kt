/*
 * Performs the track-list request and emits its decoded body into a flow. It first calls onBefore
 * and then onStartBefore on the HttpCall. It then builds a Ktor request from the url, method,
 * shared base headers, query parameters, per-call headers and optional body, runs it with the
 * Android client and emits the BaseResponse. Any status other than 200 throws an ApiException
 * carrying the status code and description.
 */
package com.lib.common.manager

import com.lib.model.bean.OrderGjBean
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class TrackListFlowBlock(
    private val httpCall: HttpCall<Any?>,
    private val ktorUtils: KtorUtils,
    private val url: String, private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?, private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {
    suspend fun FlowCollector<BaseResponse<List<OrderGjBean>>?>.collect() {
        httpCall.onBefore()
        httpCall.onStartBefore()
        // Building, sending and decoding must all finish within 100,000 ms, or withTimeout throws
        // a TimeoutCancellationException instead of emitting.
        val response = withTimeout(100_000) {
            val client = ktorUtils.httpClientAndroid
            val request = HttpRequestBuilder().apply {
                url(this@TrackListFlowBlock.url)
                this.method = this@TrackListFlowBlock.method
                NetConfig.baseHeader?.apply {
                    forEach { (k, v) ->
                        header(k, v)
                    }
                }
                paramMap?.forEach { (k, v) ->
                    parameter(k, v)
                }
                // Per-call headers are appended after the base headers, so a name present in both
                // is sent with both values.
                headerMap?.forEach { (k, v) ->
                    header(k, v)
                }
                bodyBean?.let {
                    if (it is OutgoingContent) {
                        setBody(it)
                    } else {
                        setBody(it)
                    }
                }
            }
            val httpResponse = HttpStatement(request, client).execute()
            if (httpResponse.status.value != 200) {
                throw ApiException(httpResponse.status.value, httpResponse.status.description)
            }
            // The body is decoded as a nullable list of nullable items and then cast to the
            // non-null element type, so null elements are not checked.
            httpResponse.call.bodyNullable(typeInfo<BaseResponse<List<OrderGjBean?>?>?>()) as BaseResponse<List<OrderGjBean>>?
        }
        emit(response)
    }
}
