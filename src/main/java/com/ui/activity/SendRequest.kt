/*
 * Builds and sends one Ktor request from a URL, a method, query parameters, extra headers and an
 * optional body. For a 200 status it returns the decoded BaseResponse; for any other status it
 * throws ApiException. AddressViewModel.post calls it inside a flow so that the exception reaches
 * the failure handling in collectResponse.
 */
package com.ui.activity

import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.CoroutineScope

class SendRequest(
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): BaseResponse<String?>? {
        val client = utils.httpClientAndroid
        val resolvedUrl = url
        val response = client.request {
            url(resolvedUrl)
            this.method = this@SendRequest.method
            // Base headers are added before headerMap, and header appends, so a name present in
            // both maps is sent with both values.
            NetConfig.getBaseHeader()?.forEach { (key, value) ->
                header(key, value)
            }

            // Ktor's parameter skips null values, so a null map entry adds no query parameter.
            paramMap?.forEach { param ->
                parameter(param.key, param.value)
            }
            headerMap?.forEach { entry ->
                header(entry.key, entry.value)
            }
            // A body is set only when bodyBean is non-null.
            bodyBean?.let {
                when (it) {
                    is OutgoingContent -> setBody(it)
                    else -> setBody(it)
                }
            }
        }
        // Only an exact 200 counts as success; for example, a 204 throws ApiException(204, "No
        // Content").
        if (response.status.value == HttpStatusCode.OK.value) {
            val body = response.body<BaseResponse<String?>?>()
            return body
        } else {
            throw ApiException(response.status.value, response.status.description)
        }
    }

}
