/*
 * Builds and sends one HTTP request with the client from KtorUtils and parses the reply as
 * BaseResponse. NetConfig's base headers are added first, then headerMap entries, and paramMap
 * entries become query parameters. A status other than 200 throws ApiException with the status
 * code and description. The function and the class differ only in how the request is built.
 */
package com.ui.pjgl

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
import io.ktor.client.request.request
import io.ktor.client.request.setBody

suspend fun pjglSubmitRequest(
    ktorUtils: KtorUtils,
    url: String, method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
): BaseResponse<String?>? {
    val httpClientAndroid = ktorUtils.httpClientAndroid
// 存储了所有请求相关的配置
    val requestConfig = HttpRequestBuilder().apply {
        // 请求类型用于配置请求方式，GET/POST
        url(url)
        this.method = method
        //基础head
        NetConfig.baseHeader?.forEach {
            header(it.key, it.value)
        }

        //参数
        paramMap?.forEach {
            // parameter() skips null values and converts the others with toString, so a null entry
            // adds nothing to the query.
            parameter(it.key, it.value)
        }
        //head
        headerMap?.forEach {
            header(it.key, it.value)
        }
        //body
        if (bodyBean != null) {
            when (bodyBean) {
                is OutgoingContent -> {
                    this.bodyType = null
                    this.body = bodyBean
                }

                else -> {
                    this.bodyType = typeInfo<Any>()
                    this.body = bodyBean
                }
            }
        }
    }
    val responseData = HttpStatement(requestConfig, httpClientAndroid).execute()
    //处理错误的code
    if (responseData.status.value != 200) {
        throw ApiException(responseData.status.value, responseData.status.description)
    }
    return responseData.call.body<BaseResponse<String?>?>()
}

class PjglSubmitRequest(
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {

    /**
     * Works the same as pjglSubmitRequest; setBody chooses the body type the same way the manual
     * branch above does for OutgoingContent and for other objects.
     */
    suspend operator fun invoke(): BaseResponse<String> {
        val res = utils.httpClientAndroid.request {
            url(this@PjglSubmitRequest.url)

            this.method = this@PjglSubmitRequest.method

            NetConfig.getBaseHeader()?.let { headers ->
                headers.forEach { (key, value) ->
                    header(key, value)
                }
            }

            paramMap?.forEach {
                parameter(it.key, it.value)
            }

            headerMap?.forEach { (key, value) ->
                header(key, value)
            }

            bodyBean?.let { setBody(it) }
        }
        if (res.status.value == 200) {
            // The body is decoded with the nullable type info and cast unchecked to the non-null
            // return type.
            @Suppress("UNCHECKED_CAST")
            return res.call.bodyNullable(typeInfo<BaseResponse<String?>?>()) as BaseResponse<String>
        } else {
            throw ApiException(
                res.status.value,
                res.status.description
            )
        }
    }

}
