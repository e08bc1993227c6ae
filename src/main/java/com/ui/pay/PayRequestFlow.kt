/*
 * Runs one pay request and emits its decoded result to the collector. The onBefore and
 * onStartBefore callbacks fire first. A Ktor request is then built from the url, method, global
 * base headers, query parameters, extra headers and optional body. A 200 response is decoded into
 * a BaseResponse of PayBean and emitted; any other status throws ApiException and nothing is
 * emitted.
 */
package com.ui.pay

import com.lib.model.bean.PayBean
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class PayRequestFlow(
    private val httpCall: HttpCall<Any?>,
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<PayBean?>?>) {
        httpCall.onBefore()
        httpCall.onStartBefore()
        // The whole request plus body decoding must finish within 100000 ms, or withTimeout throws
        // a TimeoutCancellationException.
        val response: BaseResponse<PayBean?>? = withTimeout(100000L) {
            val response = utils.httpClientAndroid.request {
                url(this@PayRequestFlow.url)
                this.method = this@PayRequestFlow.method
                // 加入base header
                NetConfig.baseHeader?.forEach {
                    header(it.key, it.value)
                }
                paramMap?.forEach {
                    parameter(it.key, it.value)
                }
                // Call-specific headers are appended after the base headers, so a key present in
                // both is sent twice.
                headerMap?.forEach {
                    header(it.key, it.value)
                }
                if (bodyBean != null) {
                    // OutgoingContent is sent as is with a null bodyType. Any other object is
                    // tagged with typeInfo of Any so the client's serializer can encode it.
                    if (bodyBean is OutgoingContent) {
                        setBody(bodyBean)
                        bodyType = null
                    } else {
                        setBody(bodyBean)
                        bodyType = typeInfo<Any>()
                    }
                }
            }
            // Only 200 counts as success, so a 201 or 204 also throws, for example 404 gives
            // ApiException(404, "Not Found").
            when (response.status.value) {
                200 -> {
                    response.call.bodyNullable(typeInfo<BaseResponse<PayBean?>?>()) as BaseResponse<PayBean?>?
                }

                else -> {
                    throw ApiException(response.status.value, response.status.description)
                }
            }
        }
        collector.emit(response)
    }
}
