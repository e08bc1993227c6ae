/*
 * Builds and sends one HTTP call with the shared Ktor Android client, then decodes the body into a
 * BaseResponse. The method, query parameters, extra headers and an optional body come from the
 * constructor.
 */
package com.ui.shipments

import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod

internal class CreateOrderRequest(
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?,
) {

    suspend operator fun invoke(): BaseResponse<String?>? {
        val client = utils.httpClientAndroid
        val httpStatement = client.prepareRequest(url) {
            this.method = this@CreateOrderRequest.method
            // Global base headers are added first and headerMap entries after them. header()
            // appends rather than replaces, so a name in both maps is sent twice.
            NetConfig.baseHeader?.forEach { (k, v) ->
                header(k, v)
            }
            // Each entry becomes a URL query parameter, and parameter() skips entries whose value
            // is null.
            paramMap?.forEach { (k, v) ->
                parameter(k, v)
            }
            headerMap?.forEach { (k, v) ->
                header(k, v)
            }
            bodyBean?.let { body ->
                setBody(body)
            }
        }
        val response = httpStatement.execute()
        // Any status other than exactly 200, such as 201 or 204, throws ApiException with the
        // status code and description, and the body is never read.
        if (response.status.value != 200) {
            throw ApiException(response.status.value, response.status.description)
        }
        return response.call.body()
    }

}
