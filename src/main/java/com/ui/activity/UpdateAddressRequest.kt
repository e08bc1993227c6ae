/*
 * Builds and sends one Ktor request and decodes a 200 reply as a BaseResponse of AddressBean. Any
 * other status becomes an ApiException carrying the status code and description.
 */
package com.ui.activity

import com.lib.model.bean.AddressBean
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
import io.ktor.util.reflect.typeInfo

class UpdateAddressRequest(
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any>?,
    private val headerMap: Map<String, Any>?,
    private val bodyBean: Any?
) {
    suspend operator fun invoke(): BaseResponse<AddressBean>? {
        val builder = HttpRequestBuilder()
        builder.url(url)
        builder.method = method
        // Base headers go in before headerMap, and Ktor's header appends rather than replaces. A
        // key present in both therefore carries both values.
        NetConfig.baseHeader?.map { builder.header(it.key, it.value) }
        paramMap?.map { builder.parameter(it.key, it.value) }
        headerMap?.map { builder.header(it.key, it.value) }
        if (bodyBean != null) {
            // OutgoingContent is sent as is, anything else is serialized as Any
            builder.setBody(bodyBean)
        }
        val httpResponse = HttpStatement(builder, utils.httpClientAndroid).execute()
        // Only exactly 200 counts as success. A 201 or 204, for example, is thrown as an
        // ApiException.
        if (httpResponse.status.value == 200) {
            // The body is decoded with a nullable AddressBean type argument and then cast.
            // Generics are erased, so the cast is unchecked, and a null data field passes through
            // unchanged.
            @Suppress("UNCHECKED_CAST")
            return httpResponse.call.bodyNullable(typeInfo<BaseResponse<AddressBean?>?>()) as BaseResponse<AddressBean>?
        } else {
            throw ApiException(
                httpResponse.status.value,
                httpResponse.status.description
            )
        }
    }
}
