/*
 * Builds a Ktor request from the URL, method, NetConfig base headers, query parameters, extra
 * headers and optional body. It executes the request on httpClientAndroid and deserializes a 200
 * response into a BaseResponse holding a driver list.
 */
package com.ui.pbsj

import com.lib.model.bean.DriverInfoBean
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

internal suspend fun KtorUtils.requestDrivers(
    url: String, method: HttpMethod, paramMap: Map<*, *>?, headerMap: Map<*, *>?, bodyBean: Any?
): BaseResponse<List<DriverInfoBean>?>? {
    val builder = HttpRequestBuilder().apply {
        url(url)
        this.method = method
        // header appends, so a same-named entry in headerMap is sent alongside the base one.
        NetConfig.baseHeader?.forEach { (key, value) ->
            header(key as String, value)
        }
        if (paramMap != null) paramMap.forEach { (key, value) ->
            parameter(key as String, value)
        }
        if (headerMap != null) headerMap.forEach { (key, value) ->
            header(key as String, value)
        }
        if (bodyBean != null) {
            // OutgoingContent is sent as is with a null bodyType; anything else is typed as Any
            // for serialization.
            if (bodyBean is OutgoingContent) {
                body = bodyBean
                bodyType = null
            } else {
                body = bodyBean
                bodyType = typeInfo<Any>()
            }
        }
    }
    val response = HttpStatement(builder, httpClientAndroid).execute()
    // Any other status, even another 2xx, throws ApiException with the status code and
    // description.
    if (response.status.value != 200) {
        throw ApiException(response.status.value, response.status.description)
    }
    return response.call.body<BaseResponse<List<DriverInfoBean>?>?>()
}
