/*
 * Sends one HTTP request through Ktor and emits the parsed BaseResponse<PayBean?> to the
 * collector. invoke first runs the HttpCall's onBefore and onStartBefore hooks. Then, under a
 * timeout, it builds the request from url, method, headers, query parameters and body, executes
 * it, and throws ApiException for any non-200 status.
 */
package com.ui.pay

import com.lib.model.bean.PayBean
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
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
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class PaymentPostFlow(
    private val httpCall: HttpCall<Any?>,
    private val ktorUtils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {

    @OptIn(InternalAPI::class)
    suspend fun invoke(collector: FlowCollector<BaseResponse<PayBean?>?>) {
        // 1. onBefore() / onStartBefore()
        httpCall.onBefore()
        httpCall.onStartBefore()


        // 2. 发送请求并控制耗时
        val response = withTimeout(100000L) {
            // Getting the client, sending and parsing all count toward the 100000 ms limit, and
            // going over it throws TimeoutCancellationException.
            val realClient = ktorUtils.getHttpClientAndroid()
            // 2.1 构建请求
            val req = HttpRequestBuilder().apply {
                url(this@PaymentPostFlow.url)
                method = this@PaymentPostFlow.method

                //塞在headers中
                NetConfig.baseHeader?.map { header(it.key, it.value) }

                paramMap?.forEach { (k, v) -> parameter(k, v) }
                // Ktor's header appends and skips null values, so a key that is also in
                // NetConfig.baseHeader is sent twice.
                headerMap?.forEach { (k, v) -> header(k, v) }
                if (bodyBean != null) {
                    // Prebuilt content such as form data goes out as is, while other objects are
                    // tagged with typeInfo<Any>() for serialization.
                    if (bodyBean is OutgoingContent) {
                        body = bodyBean  // 比如 FormDataContent / MultiPartFormDataContent
                        bodyType = null
                    } else {
                        body = bodyBean
                        bodyType = typeInfo<Any>()
                    }
                }
            }

            val realResponse = HttpStatement(req, realClient).execute()
            // Only exactly 200 passes, so 204 also throws ApiException.
            if (realResponse.status.value != 200) {
                // 服务器返回非 200
                throw ApiException(realResponse.status.value, realResponse.status.description)
            } else {
                // 解析响应体返回给外层
                realResponse.body<BaseResponse<PayBean?>?>()
            }
        }

        // This is reached only when the request succeeded in time.
        collector.emit(response)
    }

}
