/*
 * Builds and runs one Ktor request on httpClientAndroid and decodes the body as
 * BaseResponse<String?>. NetConfig.baseHeader is applied before headerMap, paramMap supplies the
 * query parameters, and a non-null bodyBean becomes the body. Any status other than 200 is thrown
 * as ApiException.
 */
package com.ui.shipments

import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo

suspend fun KtorUtils.postRequest(
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>? = null,
    headerMap: Map<String, Any?>? = null,
    bodyBean: Any? = null,
): BaseResponse<String?>? {
    val requestBuilder = HttpRequestBuilder()
    requestBuilder.url(url)
    requestBuilder.method = method
    NetConfig.baseHeader?.forEach { (k, v) ->
        requestBuilder.header(k, v)
    }
    paramMap?.forEach { (k, v) ->
        requestBuilder.parameter(k, v)
    }
    headerMap?.forEach { (k, v) ->
        requestBuilder.header(k, v)
    }
    bodyBean?.let {
        if (it is OutgoingContent) {
            requestBuilder.setBody(it)
        } else {
            requestBuilder.setBody(it)
        }
    }
    val response: HttpResponse = HttpStatement(requestBuilder, httpClientAndroid).execute()
    // Other 2xx codes, such as 204, also count as failures here.
    if (response.status.value != 200) {
        throw ApiException(response.status.value, response.status.description)
    }
    // The result may be null; handleResponse then reports it as a failure with code -10002.
    return response.call.bodyNullable(typeInfo<BaseResponse<String?>?>()) as BaseResponse<String?>?
}
