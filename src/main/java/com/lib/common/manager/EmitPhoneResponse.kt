/*
 * Builds a Ktor request from the URL, method, shared base headers, query parameters, extra headers
 * and optional body, then emits the decoded BaseResponse into the flow. The httpCall hooks
 * onBefore and onStartBefore run before the request is built. A status other than 200 throws
 * ApiException, so nothing is emitted.
 */
package com.lib.common.manager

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
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

/**
 * 发起请求并发送响应，HTTP 状态码不为 200 时抛出 ApiException
 */
internal suspend fun FlowCollector<BaseResponse<String?>?>.emitPhoneResponse(
    httpCall: HttpCall<Any?>,
    ktor: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?

){
    httpCall.onBefore()
    httpCall.onStartBefore()
    // If building, executing and decoding together take more than 100000 ms (100 s), withTimeout
    // throws and nothing is emitted.
    val response = withTimeout(100000L) {
        val builder = HttpRequestBuilder().apply {
            this.url(url)
            this.method = method
            // Ktor's header() appends, so a key present in both the base headers and headerMap is
            // sent with both values.
            NetConfig.getBaseHeader()?.forEach { header(it.key, it.value) }
            paramMap?.forEach { this.parameter(it.key, it.value) }
            headerMap?.forEach { this.header(it.key, it.value) }
            bodyBean?.let {
                setBody(it)
            }  // 直接传递 Map 或对象
        }
        val httpResponse = HttpStatement(builder, ktor.httpClientAndroid).execute()
        // Only exactly 200 passes, so 201 or 204 also throw, carrying the status code and
        // description.
        if (httpResponse.status.value != 200) {
            throw ApiException(httpResponse.status.value, httpResponse.status.description)
        }
        httpResponse.call.body<BaseResponse<String?>?>()
    }
    emit(response)
}
