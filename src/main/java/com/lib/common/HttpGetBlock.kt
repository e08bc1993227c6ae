/*
 * Builds and runs one Ktor request from a URL, method, query parameters, headers and an optional
 * body, then decodes the reply as a BaseResponse. Global NetConfig.baseHeader entries are added
 * before the per-call headerMap. Any status other than 200 becomes an ApiException carrying the
 * status code and description, so callers receive either a parsed body or an exception.
 */
package com.lib.common

import com.lib.network.NetConfig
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
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo

class HttpGetBlock(
    val utils: KtorUtils,
    val url: String,
    val method: HttpMethod,
    val paramMap: MutableMap<String, Any>?,
    val headerMap: MutableMap<String, Any>?,
    val bodyBean: Any?
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(): BaseResponse<*>? {
        val httpClient = utils.httpClientAndroid
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.url(url)
        httpRequestBuilder.method = method
        // Base headers are applied first, and header() appends values, so a key that is also in
        // headerMap ends up carrying both values.
        NetConfig.baseHeader?.forEach {
            httpRequestBuilder.header(it.key, it.value)
        }
        paramMap?.let {
            it.forEach { map ->
                httpRequestBuilder.parameter(map.key, map.value)
            }
        }
        headerMap?.let {
            it.forEach { map ->
                httpRequestBuilder.header(map.key, map.value)
            }
        }
        bodyBean?.let {
            httpRequestBuilder.body = it
            // OutgoingContent is sent as-is, so bodyType is cleared. Other objects are tagged as
            // Any and left to the client's content serialization.
            if (it is OutgoingContent) {
                httpRequestBuilder.bodyType = null
            } else {
                httpRequestBuilder.bodyType = typeInfo<Any>()
            }
        }

        val httpStatement = HttpStatement(httpRequestBuilder, httpClient)
        val httpResponse = httpStatement.execute()
        // Only exactly 200 passes; a 201 or 204, for example, also throws here.
        if (httpResponse.status.value != 200) {
            throw ApiException(httpResponse.status.value, httpResponse.status.description)
        }
        val response = httpResponse.body<BaseResponse<*>?>()
        return response
    }
}
