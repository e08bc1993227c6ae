/*
 * Builds and runs one Ktor request and decodes the reply as BaseResponse<String?>. The constructor
 * fixes url, method, query parameters, headers and body; invoke assembles them into an
 * HttpRequestBuilder, executes it on the Android client from KtorUtils, and either throws
 * ApiException or returns the decoded body.
 */
package com.ui.pbsj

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
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PostRequestCall(
    private val utils: KtorUtils,
    private val url: String,
    private val methodG: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(): BaseResponse<String?>? {
        val httpClient = utils.getHttpClientAndroid()
        val filter = HttpRequestBuilder().apply {
                url(this@PostRequestCall.url)
                method = methodG
                // Global headers from NetConfig go on first; header() appends, so a headerMap
                // entry with the same name adds a second value instead of replacing it.
                NetConfig.baseHeader?.forEach {
                    header(it.key, it.value)
                }
                paramMap?.forEach {
                    parameter(it.key, it.value)
                }
                headerMap?.forEach {
                    header(it.key, it.value)
                }
                // OutgoingContent is already encoded and needs no bodyType; any other object is
                // tagged with the static type Any for the client to serialize.
                bodyBean?.let { b ->
                    if (b is OutgoingContent) {
                        this.body = b
                        this.bodyType = null
                    } else {
                        this.body = b
                        val javaType = typeOf<Any>().javaType
                        val kClass = Any::class
                        this.bodyType = typeInfoImpl(javaType, kClass, typeOf<Any>())
                    }
                }
            }
        val statement = HttpStatement(filter, httpClient)
        val response = statement.execute()
        // Only exactly 200 counts as success: a 201 or 204 also throws ApiException with the
        // status code and description.
        if(response.status.value != 200) {
            throw ApiException(response.status.value, response.status.description)
        }else {
            return response.body<BaseResponse<String?>?>()
        }
    }
}
