/*
 * Sends one Ktor request on the client from KtorUtils and decodes the body as BaseResponse<T?>.
 * Headers come from the global base headers and then headerMap, query parameters from paramMap,
 * and the body is attached only when given; any status other than 200 throws ApiException.
 */
package com.lib.common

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

@Throws(Throwable::class)
internal suspend inline fun <reified T> postRequest(
    ktor: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>? = null,
    headerMap: Map<String, Any?>? = null,
    bodyBean: Any? = null,
): BaseResponse<T?>? {
    val client = ktor.httpClientAndroid
    val builder = HttpRequestBuilder()
    builder.url(url)
    builder.method = method
    //基础Header
    NetConfig.baseHeader?.forEach {
        builder.header(it.key, it.value)
    }
    //请求参数
    paramMap?.forEach {
        builder.parameter(it.key, it.value)
    }
    //header
    headerMap?.forEach {
        builder.header(it.key, it.value)
    }
    //body
    bodyBean?.apply {
        // OutgoingContent is sent as is, with a null bodyType so no serializer is used; any other
        // object is tagged with typeInfo<Any> for the client's serialization.
        if (this is OutgoingContent) {
            builder.body = this
            builder.bodyType = null
        } else {
            builder.body = this
            builder.bodyType = typeInfo<Any>()
        }
    }
    val httpStatement = HttpStatement(builder, client)
    httpStatement.execute().apply {
        // Only exactly 200 passes; for example, 201 or 204 also throws ApiException with that
        // status code and description.
        if (status.value != 200) {
            throw  ApiException(status.value, status.description)
        }
        // Because apply is inline, this return exits postRequest itself rather than only the
        // lambda.
        return call.body<BaseResponse<T?>?>()
    }
}
