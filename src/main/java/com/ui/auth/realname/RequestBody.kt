/*
 * Builds and runs a single Ktor request through the client held by KtorUtils, then parses a 200
 * reply into a BaseResponse with string data. Headers are added in order: first the global
 * NetConfig headers, then the caller's headers. Query parameters come from paramMap. A body is set
 * only when bodyBean is not null. Any status other than 200 becomes an ApiException instead of a
 * parsed body.
 */
package com.ui.auth.realname

import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 发起请求，非200状态抛出ApiException，否则解析响应体
 */
@OptIn(InternalAPI::class)
@Suppress("UNCHECKED_CAST")
internal suspend fun requestBody(
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any>?,
    headerMap: MutableMap<String, String>?,
    bodyBean: Any?,
): BaseResponse<String?>? {
    // The client comes from KtorUtils, so this request shares that client's configuration and
    // plugins.
    val httpClientAndroid = utils.httpClientAndroid
    return HttpRequestBuilder()
        .apply {
            this.url(url)
            this.method = method
            // Base headers go on before the caller's headers. Because header() appends, a key
            // present in both maps is sent twice rather than replaced.
            NetConfig.baseHeader?.let {
                for ((key, value) in it) {
                    this.header(key, value)
                }
            }
            paramMap?.let {
                for ((key, value) in it) {
                    // Each value is passed as Any, so it reaches the URL as its string form.
                    this.parameter(key, value)
                }
            }
            headerMap?.let {
                for ((key, value) in it) {
                    this.header(key, value)
                }
            }
            bodyBean?.let {
                // Ready-made OutgoingContent is sent as it is, and a null bodyType marks that no
                // conversion is needed.
                if (it is OutgoingContent) {
                    this.body = it
                    this.bodyType = null
                } else {
                    this.body = it
                    // Any other object is tagged with the type Any rather than its own class.
                    val bodyKType = typeOf<Any>()
                    this.bodyType = typeInfoImpl(bodyKType.javaType, Any::class, bodyKType)
                }
            }
        }
        .let {
            // 见 HttpClientCall 生成 HttpStatement 过程
            HttpStatement(it, httpClientAndroid)
        }
        .execute()
        .let { response ->
            val ret =
                when (response.status.value) {
                    // Only exactly 200 is parsed. A 201 or 204 throws just like a 404 or 500.
                    200 -> {
                        // 见 HttpClientCall 中的处理过程
                        val responseKType = typeOf<BaseResponse<String?>?>()
                        @Suppress("USELESS_CAST")
                        response.call.bodyNullable(
                            typeInfoImpl(responseKType.javaType, BaseResponse::class, responseKType),
                        ) as BaseResponse<String?>?
                    }
                    else -> {
                        // The numeric status and its reason phrase travel in the exception, for
                        // example 404 with "Not Found".
                        throw ApiException(
                            response.status.value,
                            response.status.description,
                        )
                    }
                }
            ret
        }
}
