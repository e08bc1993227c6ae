/*
 * Runs the pre-request callbacks onBefore and then onStartBefore, performs the request through
 * HttpGetBlock under a 100-second timeout, and emits the decoded response into the collector. The
 * class and the httpGetFlow extension take the same steps, but the extension accepts read-only
 * maps and copies them into mutable ones.
 */
package com.lib.common

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class HttpGetFlow(
    val httpCall: HttpCall<Any?>,
    val utils: KtorUtils,
    val url: String,
    val method: HttpMethod,
    val paramMap: MutableMap<String, Any>?,
    val headerMap: MutableMap<String, Any>?,
    val bodyBean: Any?
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>?>) {
        //请求前
        httpCall.onBefore()
        //请求开始前
        httpCall.onStartBefore()
        //设置超时时间100秒
        val response = withTimeout(100000) {
            HttpGetBlock(utils, url, method, paramMap, headerMap, bodyBean)
                .invoke()
        }
        collector.emit(response)
    }
}

suspend fun FlowCollector<BaseResponse<*>?>.httpGetFlow(
    httpCall: HttpCall<Any?>,
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any>?,
    headerMap: Map<String, Any>?,
    bodyBean: Any?
) {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // When 100000 ms pass, withTimeout throws TimeoutCancellationException, so nothing is emitted
    // for a request that times out.
    val response = withTimeout(100000L) {
        HttpGetBlock(utils, url, method, paramMap?.toMutableMap(), headerMap?.toMutableMap(), bodyBean).invoke()
    }
    emit(response)
}
