/*
 * Performs one order HTTP request with Ktor and emits the decoded result into a flow collector.
 * After the onBefore and onStartBefore callbacks run, one timeout covers all of the request work.
 * The request is built from the url, method, shared base headers, query parameters, extra headers
 * and optional body, then sent. Its status must be 200, and the body is decoded as a BaseResponse
 * of an OrderBean list. emit runs only after the timeout block returns.
 */
package com.ui.order

import com.lib.model.bean.OrderBean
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
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

class OrderRequestFlow(
    private val httpCall: HttpCall<Any?>,
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any>?,
    private val headerMap: Map<String, Any>?,
    private val bodyBean: Any?
) {
    suspend fun execute(collector: FlowCollector<BaseResponse<List<OrderBean>?>?>) {
        httpCall.onBefore()
        //预请求
        httpCall.onStartBefore()
        // The timeout is in milliseconds, so building, sending and decoding get 100 seconds in
        // total; on expiry withTimeout throws TimeoutCancellationException and nothing is emitted.
        val response = withTimeout(100000) {
            val httpClient = utils.httpClientAndroid
            val originRequest = HttpRequestBuilder().apply {
                url(this@OrderRequestFlow.url)
                this.method = this@OrderRequestFlow.method

                NetConfig.baseHeader?.forEach { (k, v) ->
                    header(k, v)
                }

                paramMap?.forEach { (k, v) ->
                    parameter(k, v)
                }

                headerMap?.forEach { (k, v) ->
                    header(k, v)
                }
                bodyBean?.let {
                    // OutgoingContent is already serialized, so bodyType is cleared; any other
                    // object is tagged with the type info of Any for the client's serializer.
                    when (it) {
                        is OutgoingContent -> {
                            setBody(body = it)
                            bodyType = null
                        }

                        else -> {
                            setBody(body = it)
                            bodyType = typeInfo<Any>()
                        }
                    }
                }
            }

            val originResponse = HttpStatement(originRequest, httpClient).execute()
            // 如果响应码不是200 认为失败
            if (originResponse.status.value != 200) {
                throw ApiException(originResponse.status.value, originResponse.status.description)
            }
            originResponse.call.body<BaseResponse<List<OrderBean>?>?>()
        }
        collector.emit(response)
    }
}
