/*
 * Builds and sends one HTTP request through the client held by utils and decodes a 200 reply as a
 * BaseResponse of AddressBean. Each invoke assembles a fresh request from the constructor values
 * plus the shared NetConfig base headers, so one instance can be invoked more than once. Replies
 * with any other status are thrown as ApiException, not returned.
 */
package com.ui.activity

import com.lib.model.bean.AddressBean
import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo

class AddressBeanRequest(
    val utils: KtorUtils,
     val url:String,
     val method: HttpMethod,
     val paramMap: Map<String, Any?>? = null,
     val headerMap: Map<String, Any?>? = null,
     val bodyBean: Any? = null,
) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(): BaseResponse<AddressBean>?  {
        var baseResponse: BaseResponse<AddressBean>? = null
        val call: HttpClient = utils.httpClientAndroid//httpClient
        val httpRequestBuilder = HttpRequestBuilder().apply {//httpRequestBuilder
            url(this@AddressBeanRequest.url)
            method = this@AddressBeanRequest.method//method
            //baseHeader
            NetConfig.baseHeader?.forEach { (k, v) ->
                header(k, v)
            }
            // Ktor's parameter and header helpers skip null values; headerMap is applied after the
            // base headers and header appends, so a key present in both is sent with both values.
            paramMap?.forEach { (k, v) ->
                parameter(k, v)
            }
            //headerMap
            headerMap?.forEach { (k, v) ->
                header(k, v)
            }
            if (bodyBean != null) {
                // OutgoingContent, such as multipart data, is sent as it is with no type info; any
                // other object is tagged as Any so the client's content conversion serializes it.
                if (bodyBean is OutgoingContent) {
                    //多参上传用这个
                    body = bodyBean
                    bodyType = null
                } else {
                    body = bodyBean
                    bodyType = typeInfo<Any>()
                }
            }
        }

        val httpStatement = HttpStatement(httpRequestBuilder, call)
        val response = httpStatement.execute()
        // Only exactly 200 is decoded; any other status, 204 and 404 alike, throws ApiException
        // with the status code and its description.
        if (response.status.value == 200) {
            baseResponse = response.call.bodyNullable(typeInfo<BaseResponse<AddressBean?>?>()) as BaseResponse<AddressBean>?
        } else {
            //ApiException ExceptionHandle解析
            throw ApiException(response.status.value, response.status.description)
        }
        return baseResponse
    }
}
