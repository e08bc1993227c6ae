/*
 * Builds and runs an HTTP request on the shared Ktor client. A 200 response is decoded into a
 * BaseResponse of AuthBean; any other status becomes an ApiException.
 */
package com.ui.auth.realname

import com.lib.model.bean.AuthBean
import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

internal suspend fun idCardInfoRequest(
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
): BaseResponse<AuthBean>? {
    val httpClient = ktorUtils.getHttpClientAndroid()
    val httpResponse = httpClient.prepareRequest {
        url(url)
        this.method = method
        // Global base headers go in before the caller's headers. A caller header with the same key
        // is appended, not replaced.
        NetConfig.baseHeader?.forEach {
            header(it.key, it.value)
        }
        paramMap?.forEach {
            parameter(it.key, it.value)
        }
        headerMap?.forEach {
            header(it.key, it.value)
        }
        bodyBean?.let {
            // OutgoingContent is sent as it is, with no type info. Any other object is typed as
            // Any and left to the client's body conversion.
            when (it) {
                is OutgoingContent -> {
                    body = it
                    bodyType = null
                }
                else -> {
                    body = it
                    bodyType = typeInfoImpl(typeOf<Any>().javaType, Any::class, typeOf<Any>())
                }
            }
        }
    }.execute()
    // Only exactly 200 is decoded. Any other status, including other 2xx codes such as 204, throws
    // an ApiException with the status code and description.
    if (httpResponse.status.value == 200) {
        // bodyNullable may return null. The collector then reports null as a missing response.
        return httpResponse.call.bodyNullable(
            typeInfoImpl(
                typeOf<BaseResponse<AuthBean?>>().javaType, BaseResponse::class, typeOf<BaseResponse<AuthBean?>>()
            )
        ) as BaseResponse<AuthBean>?
    }
    throw ApiException(httpResponse.status.value, httpResponse.status.description)
}
