/*
 * Builds and sends one Ktor request for the address list and decodes the reply. Headers, query
 * parameters and body go into a fresh HttpRequestBuilder, and the statement runs on the client
 * from KtorUtils. Any status other than 200 becomes an ApiException before the body is read as a
 * BaseResponse holding a nullable AddressBean list.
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
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class AddressRequest(
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<*, *>?,
    private val headerMap: Map<*, *>?,
    private val bodyBean: Any?
) {
    @OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
    suspend fun execute(): BaseResponse<List<AddressBean>?>? {
        val httpClientAndroid = utils.httpClientAndroid
        val builder = HttpRequestBuilder()
        builder.url(url)
        builder.method = method
        // Base headers are added first and per-call headers after them. header appends, so a name
        // present in both is sent with both values, and null values are skipped.
        NetConfig.baseHeader?.forEach { (k, v) -> builder.header(k, v) }
        // Keys must be Strings; a key of any other type throws ClassCastException.
        paramMap?.forEach { (k, v) -> builder.parameter(k as String, v) }
        headerMap?.forEach { (k, v) -> builder.header(k as String, v) }
        if (bodyBean != null) {
            // Prebuilt OutgoingContent is sent as-is with no type info; any other object is tagged
            // as Any for the client's serializer.
            if (bodyBean is OutgoingContent) {
                builder.body = bodyBean
                builder.bodyType = null
            } else {
                builder.body = bodyBean
                builder.bodyType = typeInfoImpl(
                    typeOf<Any>().javaType,
                    Any::class,
                    typeOf<Any>()
                )
            }
        }
        val response = HttpStatement(builder, httpClientAndroid).execute()
        // Only exactly 200 passes: a 201 or 204 also throws, carrying the status code and
        // description.
        if (response.status.value != 200) {
            throw ApiException(response.status.value, response.status.description)
        }
        return response.call.bodyNullable(
            typeInfoImpl(
                typeOf<BaseResponse<List<AddressBean>?>?>().javaType,
                BaseResponse::class,
                typeOf<BaseResponse<List<AddressBean>?>?>()
            )
        ) as BaseResponse<List<AddressBean>?>?
    }
}
