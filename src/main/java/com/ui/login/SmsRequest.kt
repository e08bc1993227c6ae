/*
 * Builds and sends an HTTP request with the Android Ktor client and decodes a 200 response as
 * BaseResponse<String>, throwing ApiException on any other status.
 */
package com.ui.login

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
import io.ktor.util.reflect.typeInfo

internal suspend inline fun requestSmsCode(
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
): BaseResponse<String> {
    val ktorClient = ktorUtils.httpClientAndroid
    val request = HttpRequestBuilder().apply {
        url(url)
        this.method = method
        // Base headers are added first; header() appends, so a key also in headerMap is sent with
        // both values.
        NetConfig.baseHeader?.forEach { header(it.key, it.value) }
        paramMap?.forEach { parameter(it.key, it.value) }
        headerMap?.forEach { header(it.key, it.value) }
        bodyBean?.let {
            // OutgoingContent is sent as it is with no type info; any other object gets
            // typeInfo<Any>(), which leaves its serialization to the client's plugins.
            if (it is OutgoingContent) {
                body = it
                bodyType = null
            } else {
                body = it
                bodyType = typeInfo<Any>()
            }
        }
    }
    val response = HttpStatement(request, ktorClient).execute()
    when {
        // Only exactly 200 counts as success; 201 or 204, for example, also throw.
        response.status.value != 200 -> throw ApiException(response.status.value, response.status.description)
        else -> return response.call.body()
    }
}
