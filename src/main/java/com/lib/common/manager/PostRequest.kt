/*
 * Builds and executes one HTTP request with the client from KtorUtils and decodes the reply as a
 * BaseResponse of String. It adds NetConfig.baseHeader first, then query parameters, per-call
 * headers and an optional body.
 */
package com.lib.common.manager

import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent

suspend fun postRequest(
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
): BaseResponse<String?>? {
    val httpClient = utils.getHttpClientAndroid()
    val httpStatement: HttpStatement = httpClient.prepareRequest {
        url(url)
        this.method = method
        // Ktor's header appends rather than replaces, so a key present in both baseHeader and
        // headerMap is sent twice.
        NetConfig.baseHeader?.forEach {
            header(it.key, it.value)
        }
        // Every entry goes into the URL query string whatever the method, and Ktor skips entries
        // with a null value.
        paramMap?.forEach {
            parameter(it.key, it.value)
        }

        headerMap?.forEach { (key, value) -> header(key, value) }
        // Both branches pass the body to setBody; a null bodyBean leaves the request without a
        // body.
        bodyBean?.let { body ->
            when (body) {
                is OutgoingContent -> {

                    setBody(body)
                }
                else -> {
                    setBody(body)
                }
            }
        }
    }

    //1. 调用response.status判断状态码是否为200
    val response = httpStatement.execute()
    // Only exactly 200 passes; for example, a 201 or 204 reply also throws ApiException carrying
    // the status value and description.
    if (response.status.value != 200) {
        throw ApiException(response.status.value, response.status.description)
    }
    return response.body<BaseResponse<String?>?>()
}
