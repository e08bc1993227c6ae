/*
 * Builds one Ktor request from a URL, method, query parameters, headers and an optional body,
 * sends it through the Android client held by KtorUtils, and decodes the reply as a BaseResponse.
 */
package com.lib.common

import com.lib.network.NetConfig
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

internal suspend inline fun fetchBaseResponse(httpUtils: KtorUtils, url: String, method: HttpMethod, paramMap: Map<String, Any>?, headerMap: Map<String, Any>?, bodyBean: Any?): BaseResponse<*>?{
    val response = httpUtils.httpClientAndroid.request {
        url(url)
        this.method = method
        // Global headers from NetConfig are added before the per-call headerMap, and a null global
        // map simply adds nothing.
        NetConfig.baseHeader?.forEach {
            header(it.key, it.value)
        }
        paramMap?.forEach {
            parameter(it.key, it.value)
        }
        headerMap?.forEach {
            header(it.key, it.value)
        }
        // A null bodyBean sends the request with no body.
        bodyBean?.let {
            setBody(it)
        }
    }
    // 非 200 的 HTTP 状态直接作为接口异常抛出
    if (response.status.value != 200) {
        throw ApiException(response.status.value, response.status.description)
    }
    // The body is deserialized into BaseResponse, and decoding errors propagate to the caller.
    return response.body()
}
