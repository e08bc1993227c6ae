/*
 * Sends a submit request through the Ktor client and emits the decoded response to the flow
 * collector. The call's onBefore and onStartBefore run first. The request then carries the URL,
 * method, global base headers, query parameters, per-call headers and optional body, all under a
 * 100-second timeout. A non-200 status throws ApiException instead of emitting.
 */
package com.lib.common.manager

import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

class TrackSubmitFlow(
    private val httpCall: HttpCall<Any?>,
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: MutableMap<String, Any?>?,
    private val headerMap: MutableMap<String, Any?>?,
    private val bodyBean: Any?
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String?>?>) {
        httpCall.onBefore()
        httpCall.onStartBefore()
        withTimeout(100000L) {
            var response = utils.httpClientAndroid.request {
                url(this@TrackSubmitFlow.url)
                method = this@TrackSubmitFlow.method
                NetConfig.baseHeader?.forEach {
                    header(it.key, it.value)
                }
                paramMap?.forEach {
                    parameter(it.key, it.value)
                }
                // These headers are added after the base headers and appended rather than
                // replaced, so a shared key is sent with both values; null values are skipped.
                headerMap?.forEach {
                    header(it.key, it.value)
                }
                bodyBean?.let {
                    // OutgoingContent is sent as already encoded; any other object is tagged as
                    // Any for the client's body conversion.
                    if (it is OutgoingContent) {
                        body = it
                        bodyType = null
                    } else {
                        body = it
                        bodyType = typeInfo<Any>()
                    }
                }
            }
            // Only exactly 200 passes. For example, 201 or 204 throws with that code and its
            // description.
            if (response.status.value != 200) {
                throw ApiException(response.status.value, response.status.description)
            }
            response.call.body<BaseResponse<String?>?>()
        }.let {
            collector.emit(it)
        }
    }
}
