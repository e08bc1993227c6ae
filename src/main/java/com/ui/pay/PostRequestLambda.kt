/*
 * Builds and executes one Ktor request with the client from KtorUtils. fetch applies the url and
 * method, then NetConfig.baseHeader, then query parameters, per-call headers and the body, in that
 * order. Only a 200 reply is decoded into a BaseResponse; any other status becomes an
 * ApiException.
 */
package com.ui.pay

import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo

// 构建 Ktor HTTP 请求
// path: com/ui/pay/PostRequestLambda.kt
class PostRequestLambda(
    private val utils: KtorUtils,
    private val url: String,
    private val methodG: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {

    suspend fun fetch(): BaseResponse<String?>? {
        val httpClient = utils.httpClientAndroid

        val finalUrl = url
        val finalMethod = methodG
        val finalParamMap = paramMap
        val finalHeaderMap = headerMap
        val finalBodyBean = bodyBean

        val builder = HttpRequestBuilder().apply {
            url(finalUrl)
            method = finalMethod

            // Base headers go in first. header() appends, so a per-call header with the same name
            // adds a second value rather than replacing this one.
            NetConfig.baseHeader?.let {
                it.forEach { (headerKey, headerValue) ->
                    header(headerKey, headerValue)
                }
            }
            // parameter() appends to the query and skips null values. For example, a map of a to 1
            // and b to null adds only a=1.
            finalParamMap?.let {
                it.forEach { entry ->
                    parameter(entry.key, entry.value)
                }
            }
            finalHeaderMap?.let {
                it.forEach { entry ->
                    header(entry.key, entry.value)
                }
            }
            if (finalBodyBean != null) {
                // OutgoingContent is sent as is with no bodyType. Any other object is tagged with
                // typeInfo<Any>() and left to the client to serialize.
                if (finalBodyBean is OutgoingContent) {
                    body = finalBodyBean
                    bodyType = null
                } else {
                    body = finalBodyBean
                    bodyType = typeInfo<Any>()
                }

            }
        }
        val httpResponse: HttpResponse = HttpStatement(builder, httpClient).execute()

        // Only exactly 200 counts as success, so a 201 or 204 also throws.
        if (httpResponse.status.value == 200) {
            val bResp = httpResponse.call.bodyNullable(typeInfo<BaseResponse<String?>?>()) as BaseResponse<String?>?
            return bResp
        } else {
            throw ApiException(httpResponse.status.value, httpResponse.status.description)
        }
    }
}
