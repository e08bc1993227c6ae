/*
 * Runs the request step of a submit: onBefore, then onStartBefore, then the request under a
 * timeout, then the parsed response is emitted to the collector. The top-level function calls
 * pjglSubmitRequest, while the class keeps the same inputs as fields and calls PjglSubmitRequest.
 * Both callbacks run before the request is sent.
 */
package com.ui.pjgl

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<String?>?>.pjglSubmitFlow(
    httpCall: HttpCall<Any?>,
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
) {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // If the request takes longer than 100000 ms, withTimeout throws TimeoutCancellationException
    // and emit is skipped.
    val data = withTimeout(100000L) {
        pjglSubmitRequest(ktorUtils, url, method, paramMap, headerMap, bodyBean)
    }
    emit(data)
}

class PjglSubmitFlow(
    private val httpCall: HttpCall<Any?>,
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {

    suspend fun FlowCollector<BaseResponse<String>>.run() {
        httpCall.onBefore()
        httpCall.onStartBefore()
        val data = withTimeout(100000) {
            PjglSubmitRequest(
                utils, url, method,
                paramMap = paramMap,
                headerMap = headerMap,
                bodyBean = bodyBean
            )()
        }
        emit(data)
    }
}
