/*
 * Builds a Ktor request from the URL, method, query parameters, headers and optional body, and
 * sends it with the Android client held by KtorUtils. A 200 response is deserialized into
 * BaseResponse<UserBean?>, and any other status is thrown as ApiException.
 */
package com.lib.common.manager

import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo

@OptIn(InternalAPI::class)
private suspend inline fun userInfoRequest(
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    body: Any?,
): BaseResponse<UserBean?>? {
    val client = ktorUtils.httpClientAndroid
    val httpRequestBuilder = HttpRequestBuilder()
    httpRequestBuilder.url(url)
    // NetConfig base headers are appended before headerMap, so a key present in both is sent with
    // both values; header() and parameter() skip null values.
    httpRequestBuilder.method = method
    //添加头部
    NetConfig.getBaseHeader()?.forEach { entry ->
        httpRequestBuilder.header(
            key = entry.key, value = entry.value
        )
    }
    //url参数配置
    paramMap?.forEach { entry ->
        httpRequestBuilder.parameter(entry.key, entry.value)
    }
    //添加头部
    headerMap?.forEach { entry ->
        httpRequestBuilder.header(
            key = entry.key, value = entry.value
        )
    }
    //配置消息体
    if (body != null) {
        // OutgoingContent is sent as already-encoded content with a null bodyType, while any other
        // object is tagged with typeInfo<Any>() for the client's serialization.
        when (body) {
            is OutgoingContent -> {
                httpRequestBuilder.body = body
                httpRequestBuilder.bodyType = null
            }

            else -> {
                httpRequestBuilder.body = body
                httpRequestBuilder.apply { bodyType = typeInfo<Any>() }
            }
        }
    }
    val httpStatement = HttpStatement(builder = httpRequestBuilder, client = client)
    val response = httpStatement.execute()
        // Only exactly 200 counts as success; 201 or 204, for example, throw despite being 2xx.
        if (response.status.value == HttpStatusCode.OK.value) {
        return response.call.bodyNullable(typeInfo<BaseResponse<UserBean?>?>()) as BaseResponse<UserBean?>?
    } else {
        throw ApiException(response.status.value, response.status.description)
    }
}
