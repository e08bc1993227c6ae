/*
 * Builds and sends one Ktor request from the url, method, parameters, headers and body, then emits
 * the decoded BaseResponse to the collector. The call's onBefore and onStartBefore run first, and
 * the whole exchange is bounded by a timeout. Any status other than 200 becomes an ApiException
 * thrown to the caller instead of an emitted value.
 */
package com.ui.auth.realname

import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

/**
 * 请求流处理器
 * 包装Ktor请求的Flow逻辑
 */
class RequestFlow(
    private val call: HttpCall<*>,
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {
    /**
     * 执行HTTP请求并处理响应
     */
    suspend fun collect(collector: FlowCollector<BaseResponse<out String?>?>) {
        call.onBefore()
        call.onStartBefore()

        // 100 * 1000L is 100 seconds; if the exchange runs longer, withTimeout throws
        // TimeoutCancellationException and nothing is emitted.
        val result = withTimeout(100 * 1000L) {
            val response = utils.httpClientAndroid.request {
                this.url(this@RequestFlow.url)
                this.method = this@RequestFlow.method
                
                // 添加通用头
                NetConfig.baseHeader?.forEach { (key, value) ->
                    header(key, value)
                }

                // 请求参数
                paramMap?.forEach { (key, value) -> parameter(key, value) }
                // 请求头
                headerMap?.forEach { (key, value) -> header(key, value) }
                // 请求体
                bodyBean?.let { body ->
                    when (body) {
                        is OutgoingContent -> {
                            // OutgoingContent is sent as it is, so no type info is set; any other
                            // object gets typeInfo<Any>() for the client's serializer.
                            this.body = body
                            bodyType = null
                        }
                        else -> {
                            this.body = body
                            bodyType = typeInfo<Any>()
                        }
                    }
                }
            }

            when {
                // Only exactly 200 is decoded; for example, 201 or 204 fall to the else branch and
                // throw with the status description.
                response.status.value == 200 -> {
                    response.call.bodyNullable(typeInfo<BaseResponse<String?>?>()) as BaseResponse<String?>?
                }

                else -> {
                    val httpStatusCode = response.status.value
                    throw ApiException(httpStatusCode, response.status.description)
                }
            }
        }
        collector.emit(result)
    }
}
