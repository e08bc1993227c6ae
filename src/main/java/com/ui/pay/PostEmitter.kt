/*
 * Runs one request through the HttpCall hooks. It calls onBefore and onStartBefore, builds a
 * PostRequestLambda from the stored url, method, params, headers and body, fetches it under a time
 * limit, and emits the single result to the collector.
 */
package com.ui.pay

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

/**
 * PostRequest Flow 发送者
 * path: com/ui/pay/PostEmitter.kt
 */
class PostEmitter(
    private val httpCall: HttpCall<Any?>,
    private val utils: KtorUtils,
    private val url: String,
    private val methodG: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {

    suspend fun emitTo(collector: FlowCollector<BaseResponse<String?>?>) {
        val finalUrl = url
        val finalMethod = methodG
        val finalParamMap = paramMap
        val finalHeaderMap = headerMap
        val finalBodyBean = bodyBean

        // Both hooks run before the request is built, so they have already fired if the fetch
        // later throws or times out.
        httpCall.onBefore()
        httpCall.onStartBefore()

        val request = PostRequestLambda(
            utils = utils,
            url = finalUrl,
            methodG = finalMethod,
            paramMap = finalParamMap,
            headerMap = finalHeaderMap,
            bodyBean = finalBodyBean
        )

        // withTimeout counts milliseconds, so the fetch gets 100 seconds. Past that it throws
        // TimeoutCancellationException and nothing is emitted.
        val resp = withTimeout(100000L) {
            request.fetch()
        }
        collector.emit(resp)
    }
}
