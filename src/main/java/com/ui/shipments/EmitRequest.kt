/*
 * Runs the call's pre-request hooks, sends one request and emits its parsed response into the
 * surrounding flow. The hooks run first, so they fire before the network call starts.
 */
package com.ui.shipments

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import io.ktor.http.HttpMethod

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

internal suspend fun FlowCollector<BaseResponse<String?>?>.emitRequest(
    httpCall: HttpCall<*>,
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any?>?,
    headerMap: MutableMap<String, Any?>?,
    bodyBean: Any?,
) {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // The limit is 100000 ms (100 s); if it is exceeded, withTimeout throws and nothing is
    // emitted.
    val e = withTimeout(100000L) {
        sendRequest(utils, url, method, paramMap, headerMap, bodyBean)
    }
    emit(e)
}
