/*
 * Builds a Ktor request from the URL, method, shared base headers, query parameters, per-call
 * headers and an optional body, then executes it. An HTTP 200 reply is read as a BaseResponse with
 * string data; any other status throws ApiException carrying the status code and description.
 */
package com.ui.shipments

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

internal suspend fun sendRequest(
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any?>?,
    headerMap: MutableMap<String, Any?>?,
    bodyBean: Any?,
): BaseResponse<String?>? {
    val client = utils.httpClientAndroid
    val builder = HttpRequestBuilder()
    builder.url(url)
    builder.method = method
    // Base headers are added before the per-call headers, and Ktor's header() appends, so a name
    // present in both maps is sent with both values; null values are skipped.
    NetConfig.baseHeader?.forEach {
        builder.header(it.key, it.value)
    }
    paramMap?.forEach {
        // Ktor's parameter() skips null values, so null map entries add no query parameter.
        builder.parameter(it.key, it.value)
    }
    headerMap?.forEach {
        builder.header(it.key, it.value)
    }
    if (bodyBean != null) {
        when (bodyBean) {
            is OutgoingContent -> {
                builder.body = bodyBean
                builder.bodyType = null
            }
            else -> {
                builder.body = bodyBean
                // Other objects are tagged with type Any, so Ktor's pipeline has a type to
                // serialize them under.
                builder.bodyType = typeInfo<Any>()
            }
        }
    }
    val statement = HttpStatement(builder, client)
    val response = statement.execute()
    val code = response.status.value
    // Only exactly 200 counts as success; a 201 or 204 reply also throws ApiException.
    if (code == 200) {
        return response.call.body<BaseResponse<String?>?>()
    } else {
        throw ApiException(code, response.status.description)
    }
}
