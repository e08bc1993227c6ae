/*
 * Builds and executes a single Ktor request from a url, method, query parameters, headers and
 * optional body, then decodes a 200 response into a BaseResponse of String. Any other status
 * becomes an ApiException, so callers receive either a decoded body (possibly null) or a thrown
 * error.
 */
package com.lib.common.manager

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
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfoImpl

import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 用于构造请求，并返回请求结果，通知请求是否成功。
 */
class UpdateUserInfoRequest(
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?,
) {
    suspend operator fun invoke(): BaseResponse<String?>? {
        val httpClientAndroid = utils.httpClientAndroid
        val httpRequestBuilder = HttpRequestBuilder().apply {
            this.url(this@UpdateUserInfoRequest.url)
            this.method = this@UpdateUserInfoRequest.method
            // Global base headers are appended first and per-call headers afterwards. Ktor's
            // header appends rather than replaces, so a repeated key is sent with both values;
            // entries with null values are skipped, as they are for parameter.
            NetConfig.baseHeader?.forEach {
                this.header(it.key, it.value)
            }
            paramMap?.forEach {
                this.parameter(it.key, it.value)
            }
            headerMap?.forEach {
                this.header(it.key, it.value)
            }
            bodyBean?.apply {
                // Prebuilt OutgoingContent is sent as is with no type info; any other object is
                // tagged as Any for the client's serializer.
                if (this is OutgoingContent) {
                    body = this
                    bodyType = null
                } else {
                    body = this
                    val type = typeOf<Any>()
                    bodyType = typeInfoImpl(type.javaType, Any::class, type)
                }
            }
        }
        val httpStatement = HttpStatement(httpRequestBuilder, httpClientAndroid)
        val httpResponse: HttpResponse = httpStatement.execute()
        // Only exactly 200 counts as success: a 201 or 204, for example, throws ApiException
        // carrying the status code and description.
        return if (httpResponse.status.value == HttpStatusCode.OK.value) {
            val type = typeOf<BaseResponse<String?>?>()
            httpResponse.call.bodyNullable(
                typeInfoImpl(type.javaType, BaseResponse::class, type)
            ) as BaseResponse<String?>?
        } else {
            throw ApiException(httpResponse.status.value, httpResponse.status.description)
        }
    }

}
