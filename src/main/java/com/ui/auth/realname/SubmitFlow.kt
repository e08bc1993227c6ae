/*
 * Runs one request inside a flow. It calls httpCall's onBefore and then onStartBefore, executes
 * requestBody under a timeout, and emits the parsed response to the collector.
 */
package com.ui.auth.realname

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

internal suspend fun FlowCollector<BaseResponse<String?>?>.submitFlow(
    httpCall: HttpCall<*>,
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any>?,
    headerMap: MutableMap<String, String>?,
    bodyBean: Any?,
) {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // The limit is 100000 ms, which is 100 seconds. When it runs out, withTimeout throws
    // TimeoutCancellationException and nothing is emitted.
    val response =
        withTimeout(
            100000L,
        ) {
            requestBody(utils, url, method, paramMap, headerMap, bodyBean)
        }
    emit(response)
}
