/*
 * Sends one Ktor request and emits the decoded order list to the collector. It calls
 * httpCall.onBefore and onStartBefore first. It then builds the request from the url, the method,
 * the shared base headers, the query parameters, the extra headers and an optional body. Any
 * status other than 200 becomes an ApiException; otherwise the body is decoded as
 * BaseResponse<List<OrderBean>?>.
 */
package com.lib.common.manager

import com.lib.model.bean.OrderBean
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

class OrderDataFlow(
    private val httpCall: HttpCall<Any?>,
    private val utils: KtorUtils,
    private val url: String,
    private val methodG: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<List<OrderBean>?>?>) {
        httpCall.onBefore()
        httpCall.onStartBefore()
        // If sending and decoding take longer than 100000 ms, withTimeout throws and nothing is
        // emitted.
        val response = withTimeout(100000L) {
            val client = utils.getHttpClientAndroid()

            client.request {
                url(this@OrderDataFlow.url)
                method = methodG
                NetConfig.baseHeader?.forEach { (key, value) ->
                    header(key, value)
                }
                paramMap?.forEach { (key, value) ->
                    parameter(key, value)
                }
                // header appends values, so a key in both the base headers and headerMap is sent
                // twice.
                headerMap?.forEach { (key, value) ->
                    header(key, value)
                }
                bodyBean?.let {
                    when (it) {
                        is OutgoingContent -> {
                            // OutgoingContent is sent as it is; any other object goes through
                            // setBody, which records its type for serialization.
                            body = it
                            bodyType = null
                        }

                        else -> {
                            setBody(it)
                        }
                    }
                }
            }.let { rawResponse ->
                // 使用 HttpResponse 进行处理，这里 rawResponse 已经是 HttpResponse 类型
                // 检查 HTTP 状态码
                if (rawResponse.status.value !in 200..200) {
                    // The range 200..200 admits only 200, so 201 or 204 also throws.
                    throw ApiException(
                        errCode = rawResponse.status.value,
                        errMsg = rawResponse.status.description
                    )
                }

                // 解析成功响应为 BaseResponse<T>
                return@let rawResponse.body<BaseResponse<List<OrderBean>?>?>()
            }
        }
        collector.emit(response)
    }
}
