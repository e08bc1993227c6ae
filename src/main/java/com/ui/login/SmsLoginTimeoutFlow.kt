/*
 * Builds and runs one Ktor request for SMS login under a time limit, decodes the body as a
 * nullable BaseResponse of UserBean, and emits it to the collector. The HttpCall pre-request
 * callbacks run first. A non-200 status throws ApiException, so the caller's failure path gets it.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ui.login

import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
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
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

class SmsLoginTimeoutFlow(
    val httpCall: HttpCall<Any?>,
    val utils: KtorUtils,
    val url: String,
    val method: HttpMethod,
    val paramMap: Map<String, Any>?,
    val headerMap: Map<String, Any>?,
    val bodyBean: Any?
) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<UserBean?>?>) {
        // Both callbacks run before the timeout starts, so their time is not counted and their
        // exceptions propagate directly.
        httpCall.onBefore()
        httpCall.onStartBefore()

        // 10 * 10 * 1000 = 100000 ms, so the whole build, send and decode is cancelled with
        // TimeoutCancellationException after 100 seconds.
        val response = withTimeout(timeMillis = 10 * 10 * 1000) {
            val httpClient = utils.httpClientAndroid

            val httpRequestBuilder = HttpRequestBuilder()

            httpRequestBuilder.url(url)
            httpRequestBuilder.method = method
            // 处理请求的基本Header
            NetConfig.baseHeader?.forEach {
                httpRequestBuilder.header(it.key, it.value)
            }

            paramMap?.forEach {
                httpRequestBuilder.parameter(it.key, it.value)
            }
            headerMap?.forEach {
                httpRequestBuilder.header(it.key, it.value)
            }
            if (bodyBean != null) {
                // OutgoingContent is sent as it is with no body type, while any other object is
                // typed as Any for the client's serializer.
                if (bodyBean is OutgoingContent) {
                    httpRequestBuilder.body = bodyBean
                    httpRequestBuilder.bodyType = null
                } else {
                    httpRequestBuilder.body = bodyBean
                    val type = typeOf<Any>()
                    httpRequestBuilder.bodyType = typeInfoImpl(
                        type.javaType,
                        Any::class,
                        type
                    )
                }
            }
            val httpClientCall = HttpStatement(httpRequestBuilder, httpClient)

            val httpResponse = httpClientCall.execute()

            // Any status other than exactly 200, including other 2xx codes, is turned into an
            // ApiException.
            if (httpResponse.status.value != 200) {
                throw ApiException(httpResponse.status.value, httpResponse.status.description)
            }


            val type = typeOf<BaseResponse<UserBean?>?>()
            // The decoded body may be null, and that null is emitted as is.
            return@withTimeout httpResponse.call.bodyNullable(
                typeInfoImpl(
                    type.javaType,
                    BaseResponse::class,
                    type
                )
            ) as BaseResponse<UserBean?>?
        }
        // Emitting after the timeout block means the collector's own work is not limited by the
        // 100 seconds.
        collector.emit(response)

    }


}
