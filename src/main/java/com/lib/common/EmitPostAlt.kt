/*
 * Sends one HTTP request with the given method and emits its body, decoded as BaseResponse of the
 * reified type, to the collector. Base headers from NetConfig go on first, then query parameters
 * and per-call headers. The whole exchange must finish within 100 seconds and return status 200,
 * or an exception is thrown and nothing is emitted.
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

suspend inline fun <reified T> FlowCollector<BaseResponse<T>?>.emitPostAlt(
    httpCall: HttpCall<Any?>,
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any>?,
    headerMap: Map<String, Any>?,
    bodyBean: Any?
) {
    httpCall.onBefore()
    // These hooks run before the timeout starts, so their time is not counted against it.
    httpCall.onStartBefore()
    val res = withTimeout(100 * 1000L) {
        val ktorClient = utils.httpClientAndroid
        val requestBuilder = HttpRequestBuilder().apply {
            url(url)
            this.method = method
            com.lib.network.NetConfig.baseHeader?.let { header ->
                header.forEach {
                    header(it.key, it.value)
                }
            }
            paramMap?.forEach {
                parameter(it.key, it.value)
            }
            headerMap?.forEach {
                header(it.key, it.value)
            }
            if (bodyBean != null) {
                // OutgoingContent is already encoded, so no type info is given; any other body is
                // declared as Any for the client's serialization.
                if (bodyBean is OutgoingContent) {
                    body = bodyBean
                    bodyType = null
                } else {
                    body = bodyBean
                    bodyType = typeInfo<Any>()
                }
            }
        }
        val httpStatement = HttpStatement(requestBuilder, ktorClient);
        val response = httpStatement.execute()
        if (response.status.value != 200) {
            throw ApiException(response.status.value, response.status.description)
        }
        val call = response.call
        // The reified T keeps the generic argument at runtime, so the body is decoded as
        // BaseResponse<T>.
        return@withTimeout call.body<BaseResponse<T>?>()
    }
    emit(res)
}
