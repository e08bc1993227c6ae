/*
 * Builds a Ktor request from a URL, method, headers, query parameters and an optional body, runs
 * it under a 100-second timeout, and emits the decoded BaseResponse into the flow. The hooks
 * onBefore and onStartBefore run first, and any status other than 200 throws ApiException rather
 * than emitting.
 */
package com.lib.common

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

suspend inline fun <reified T> FlowCollector<BaseResponse<T>?>.emitPost(
    httpCall: HttpCall<Any?>,
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any>?,
    headerMap: Map<String, Any>?,
    bodyBean: Any?
) {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // 100 * 1000 ms is 100 seconds; on expiry withTimeout throws TimeoutCancellationException and
    // nothing is emitted.
    val res = withTimeout(100 * 1000L) {
        val ktorClient = utils.httpClientAndroid
        val requestBuilder = HttpRequestBuilder().apply {
            url(url)
            this.method = method

            // 添加基础个性化header
            com.lib.network.NetConfig.baseHeader?.let { header ->
                header.forEach {
                    // Ktor's header appends rather than replaces, so a key present in both
                    // baseHeader and headerMap is sent with both values.
                    header(it.key, it.value)
                }
            }

            // 添加请求参数和个性化header
            paramMap?.forEach {
                parameter(it.key, it.value)
            }
            headerMap?.forEach {
                header(it.key, it.value)
            }

            if (bodyBean != null) {
                if (bodyBean is OutgoingContent) {
                    // 如果是OutgoingContent类型，不设置bodyType
                    body = bodyBean
                    bodyType = null
                } else {
                    // 其他类型，设置body和bodyType
                    body = bodyBean
                    bodyType = typeInfo<Any>()
                }
            }
        }
        val httpStatement = HttpStatement(requestBuilder, ktorClient);
        val response = httpStatement.execute()
        // Only exactly 200 passes: a 204, for example, throws ApiException(204, "No Content").
        if (response.status.value != 200) {
            throw ApiException(response.status.value, response.status.description)
        }
        val call = response.call
        return@withTimeout call.body<BaseResponse<T>?>()
    }
    // Emitting after the timeout block keeps the collector's own work out of the 100 seconds.
    emit(res)
}
