/*
 * Builds and sends one Ktor request with the given method, url, query parameters, headers and
 * optional body. A 200 response is then decoded into a BaseResponse of T.
 */
package com.lib.common

import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI

@OptIn(InternalAPI::class)
suspend inline fun <reified T> httpPostRequest(
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any>?,
    headerMap: Map<String, Any>?,
    bodyBean: Any?
): BaseResponse<T>? = utils.httpClientAndroid.prepareRequest {
    url(url)

    this.method = method

    // Global headers from NetConfig are added first. Because header appends values, a per-call
    // header with the same name is added alongside the global one rather than replacing it.
    NetConfig.baseHeader?.forEach { (k, v) ->
        header(k, v)
    }

    paramMap?.forEach { (k, v) ->
        parameter(k, v)
    }

    headerMap?.forEach { (k, v) ->
        header(k, v)
    }

    if (bodyBean != null) {
        // A ready-made OutgoingContent is assigned directly as the body, which skips setBody's
        // type-based serialization.
        if (bodyBean is OutgoingContent) {
            body = bodyBean
            bodyType = null
        } else {
            setBody(bodyBean)
        }
    }
}.execute().let { httpResponse ->
    if (httpResponse.status.value == 200) {
        httpResponse.body<BaseResponse<T>?>()
    } else {
        throw ApiException(httpResponse.status.value, httpResponse.status.description)
    }
}
