/*
 * Builds and sends an HTTP request with the shared Ktor client and decodes the reply as an
 * order-list response.
 */
package com.ui.order

import com.lib.model.bean.OrderBean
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

internal suspend fun executeRequest(
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
) = ktorUtils.httpClientAndroid.prepareRequest {
    // Default headers from NetConfig are added before caller headers, and Ktor's header() appends,
    // so a name present in both is sent twice rather than overridden.
    this.url(url)
    this.method = method
    //添加默认的header
    NetConfig.baseHeader?.forEach { (k, v) ->
        header(k, v)
    }
    //添加请求参数
    paramMap?.forEach { (k, v) ->
        parameter(k, v)
    }
    //添加头部header
    headerMap?.forEach { (k, v) ->
        header(k, v)
    }
    //添加请求过来的body
    bodyBean?.let {
        if (it is OutgoingContent) setBody(it)
        else setBody(it)
    }
}.execute().run {
    // Only status 200 is decoded; any other status, including other 2xx codes, throws ApiException
    // carrying the status code and text.
    if (status.value == 200) {
        body<BaseResponse<List<OrderBean>>?>()
    } else {
        throw ApiException(status.value, status.description)
    }
}
