/*
 * Builds a request from the URL, method, global base headers, query parameters, per-call headers
 * and optional body. It executes the request on the client from KtorUtils, rejects any status
 * other than 200 with ApiException, and decodes the body as BaseResponse.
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
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * POST 单次请求：构建 HTTP 请求、执行、校验状态码（非 200 抛出 [ApiException]）、解析为 [BaseResponse]。
 */
suspend inline fun postRequest(
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
): BaseResponse<Any?>? {
    val httpClient = utils.getHttpClientAndroid()
    val httpRequestBuilder = HttpRequestBuilder()
    httpRequestBuilder.url(url)
    httpRequestBuilder.method = method
    // Base headers are added before per-call headers, and header appends rather than replaces, so
    // a shared name can be sent twice; null values are skipped.
    NetConfig.baseHeader?.forEach {
        httpRequestBuilder.header(it.key, it.value)
    }

    paramMap?.forEach {
        httpRequestBuilder.parameter(it.key, it.value)
    }

    headerMap?.forEach {
        httpRequestBuilder.header(it.key, it.value)
    }

    // OutgoingContent is sent as is with no bodyType; any other object is tagged as type Any for
    // the client's content conversion.
    bodyBean?.let {
        if (it is OutgoingContent) {
            httpRequestBuilder.body = it
            httpRequestBuilder.bodyType = null
        } else {
            httpRequestBuilder.body = it
            httpRequestBuilder.bodyType = typeInfoImpl(
                typeOf<Any>().javaType,
                Any::class,
                typeOf<Any>()
            )
        }
    }

    val response =
        HttpStatement(httpRequestBuilder, httpClient).execute()
    // Only exactly 200 passes; for example, 201 or 204 also throws ApiException carrying that code
    // and its description.
    if (response.status.value != 200) {
        throw ApiException(response.status.value, response.status.description)
    }
    return response.call.body<BaseResponse<Any?>?>()
}
