/*
 * Builds one HTTP request on the shared Ktor client, runs it and returns the decoded response
 * envelope. Headers are added in this order: the global NetConfig base headers first, then the
 * per-call headerMap. Query parameters come from paramMap. Any status other than 200 throws
 * ApiException, so callers only ever receive the body of a 200 response.
 */
package com.lib.common.viewmodel

import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo

internal suspend fun KtorUtils.executePost(
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, String?>?,
    bodyBean: Any?,
): BaseResponse<String?>? {
    val response = httpClientAndroid.prepareRequest {
        url(url)
        this.method = method
        NetConfig.baseHeader?.forEach {
            header(it.key, it.value)
        }
        paramMap?.forEach {
            parameter(it.key, it.value)
        }
        headerMap?.forEach {
            header(it.key, it.value)
        }
        if (bodyBean != null) {
            // OutgoingContent is sent as it is, with no bodyType. Any other object, such as the
            // JSON string from updateOrderStatus, is tagged typeInfo<Any>() and left to the
            // client's content conversion.
            if (bodyBean is OutgoingContent) {
                body = bodyBean
                bodyType = null
            } else {
                body = bodyBean
                bodyType = typeInfo<Any>()
            }
        }
    }.execute()
    if (response.status.value != 200) {//HTTP请求失败（相应码异常，非数据问题）
        throw ApiException(response.status.value, response.status.description)
    }
    return response.call.body()
}
