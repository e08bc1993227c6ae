/*
 * Sends one HTTP request through the Ktor client held by KtorUtils and deserializes the body as a
 * BaseResponse holding a list of OrderBean. The URL, method, headers, query parameters and an
 * optional body are set in the request builder. Any status other than 200 is raised as
 * ApiException before parsing.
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
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent

public suspend inline fun requestDriverOrders(
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
): BaseResponse<List<OrderBean>>? {
    val response = ktorUtils.httpClientAndroid.request {
        url(url)
        this.method = method
        // Base headers go first, then per-call ones; header() appends and skips null values, so a
        // key in both maps is sent twice.
        NetConfig.baseHeader?.forEach { (key, value) ->
            header(key, value)
        }
        paramMap?.forEach { (key, value) ->
            parameter(key, value)
        }
        headerMap?.forEach { (key, value) ->
            header(key, value)
        }
        if (bodyBean != null) {
            when (bodyBean) {
                is OutgoingContent -> {
                    setBody(bodyBean)
                }

                else -> {
                    setBody(bodyBean)
                }
            }
        }
    }
    // Only exactly 200 passes; statuses such as 201 or 204 also throw ApiException.
    if (response.status.value != 200){
        throw ApiException(response.status.value,response.status.description)
    }
    return response.call.body<BaseResponse<List<OrderBean>>?>()
}
