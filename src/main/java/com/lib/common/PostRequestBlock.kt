/*
 * Builds and executes an HTTP request with the Ktor client held by KtorUtils and decodes a 200
 * reply into BaseResponse. PostRequestBlock does this through prepareRequest, while postRequest
 * builds an HttpRequestBuilder and HttpStatement by hand. Both apply the same steps in the same
 * order: URL and method, NetConfig base headers, query parameters, per-request headers, then the
 * body. Any status other than 200 becomes an ApiException, which PostFlowBlock does not catch.
 */
package com.lib.common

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
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PostRequestBlock(
    private val utils: KtorUtils,
    private val url: String,
    private val methodG: HttpMethod,
    private val paramMap: Map<String, Any>?,
    private val headerMap: Map<String, Any>?,
    private val bodyBean: Any?
) {
    suspend operator fun invoke(): BaseResponse<*>? {
        val apiService = utils.httpClientAndroid
        val httpStatement = apiService.prepareRequest {
            url(this@PostRequestBlock.url)
            method = methodG
            //添加默认的头部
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
                // OutgoingContent is already encoded and is sent as is; any other object is tagged
                // with type Any for the client's body conversion.
                if (it is OutgoingContent) {
                    body = it
                    bodyType =
                        null      //OutgoingContent 直接作为请求体发送，不设置 bodyType
                } else {
                    body = it
                    bodyType = typeInfo<Any>()
                }
            }

        }
        val response = httpStatement.execute()
        // Only exactly 200 passes; a 204 or 404, for example, throws ApiException with that status
        // code and its description.
        if (response.status.value != 200) {
            throw ApiException(response.status.value, response.status.description)
        }
        return response.body<BaseResponse<*>?>()
    }


}

//发送网络请求
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun postRequest(
    utils: KtorUtils,
    url: String,
    methodG: HttpMethod,
    paramMap: MutableMap<String, Any?>?,
    headerMap: MutableMap<String, Any?>?,
    bodyBean: Any?,
    ): BaseResponse<*>? {
    val httpClient = utils.httpClientAndroid
    val requestBuilder = HttpRequestBuilder().apply {
        url(url)
        method = methodG
        NetConfig.baseHeader?.forEach {
            header(it.key, it.value)
        }
        paramMap?.forEach {
            // Ktor's parameter skips null values, so a null entry in paramMap adds no query
            // parameter.
            parameter(it.key, it.value)
        }
        headerMap?.forEach {
            header(it.key, it.value)
        }
        if (bodyBean != null) {
            if (bodyBean is OutgoingContent) {
                body = bodyBean
                bodyType = null
            } else {
                body = bodyBean
                val type = typeOf<Any>()
                // Builds type information for Any by hand from typeOf; javaType is the reason for
                // the ExperimentalStdlibApi opt-in.
                bodyType = typeInfoImpl(type.javaType, Any::class, type)
            }
        }
    }

    val statement = HttpStatement(requestBuilder, httpClient)
    return statement.execute().let { response ->
        when (response.status.value) {
            200 -> {
                response.call.bodyNullable(typeInfo<BaseResponse<*>?>()) as BaseResponse<*>?
            }
            else -> {
                throw ApiException(response.status.value, response.status.description)
            }
        }
    }
}
