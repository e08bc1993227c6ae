/*
 * Builds one Ktor request from the url, method, query parameters, headers and body, sends it, and
 * decodes the reply as a nullable BaseResponse<String>. Headers from NetConfig are added before
 * the caller's, so a key present in both is sent with both values; Ktor skips null header and
 * parameter values.
 */
package com.lib.common.manager

import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo

/**
 * 更新别名
 *
 * @param url 请求地址
 * @param method 请求方法
 * @param paramMap 请求参数
 * @param headerMap 请求头
 * @param bodyBean 请求体
 *
 * @return BaseResponse 返回请求结果
 */
internal suspend fun KtorUtils.requestUpdateAlias(
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>? = null,
    headerMap: Map<String, Any?>? = null,
    bodyBean: Any? = null
): BaseResponse<String>? {
    val httpRequestBuilder = HttpRequestBuilder().apply {
        url(url)
        this.method = method
        // 设置基础请求头
        NetConfig.baseHeader?.forEach { (key, value) ->
            header(key, value)
        }
        // 设置请求参数
        paramMap?.forEach { (key, value) ->
            parameter(key, value)
        }
        // 设置请求头
        headerMap?.forEach { (key, value) ->
            header(key, value)
        }
        // 设置请求体
        if (bodyBean != null) {
            // OutgoingContent is already encoded, so it carries no type info; any other object is
            // tagged with the static type Any for the client to serialize.
            if (bodyBean is OutgoingContent) {
                setBody(bodyBean)
                this.bodyType = null
            } else {
                setBody(bodyBean)
                this.bodyType = typeInfo<Any>()
            }
        }
    }

    val httpStatement = HttpStatement(httpRequestBuilder, httpClientAndroid)
    val call = httpStatement.execute()
    // Only exactly 200 passes, so even 201 or 204 throws; a 404 becomes ApiException(404, "Not
    // Found").
    if (call.status.value != 200) {
        // 如果请求失败，抛出异常
        throw ApiException(call.status.value, call.status.description)
    }

    // The body is decoded with String? type info and cast to BaseResponse<String>, so its data can
    // still be null.
    return call.call.bodyNullable(typeInfo<BaseResponse<String?>?>()) as BaseResponse<String>?
}
