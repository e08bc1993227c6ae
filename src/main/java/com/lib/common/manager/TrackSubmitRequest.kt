/*
 * Builds and runs one HTTP request with the Ktor client from KtorUtils and reads the reply as a
 * BaseResponse. The base headers from NetConfig are added first, then query parameters from
 * paramMap, then the caller's headerMap. The body is set only when bodyBean is non-null.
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
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CoroutineScope

internal class TrackSubmitRequest(
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?,
) {
    suspend operator fun invoke(accept: CoroutineScope): BaseResponse<String?>? {
        val client = utils.httpClientAndroid
        val response = client
            .prepareRequest {
                url(this@TrackSubmitRequest.url)
                method = this@TrackSubmitRequest.method
                NetConfig.getBaseHeader()?.run {
                    // Ktor's header appends rather than replaces, so a name present in both the
                    // base headers and headerMap is sent twice; null values are skipped.
                    forEach { (t, u) ->
                        header(t, u)
                    }
                }
                paramMap?.run {
                    // Each entry becomes a query parameter; an entry with a null value adds
                    // nothing.
                    forEach { (t, u) ->
                        parameter(t, u)
                    }
                }
                headerMap?.run {
                    forEach { (t, u) ->
                        header(t, u)
                    }
                }
                if (bodyBean != null) {
                    setBody(bodyBean)
                }
            }
            .execute()
        // Any status other than 200 is reported as an API error
        if (response.status.value != 200) {
            // For example, a 201 or a 404 throws here with that code and the status description,
            // before the body is read.
            throw ApiException(response.status.value, response.status.description)
        }
        return response.body<BaseResponse<String?>?>()
    }
}
