/*
 * Runs one submit request as a flow step: the HttpCall's onBefore and onStartBefore hooks run in
 * that order, then TrackSubmitRequest runs under a time limit and its response is emitted.
 * Exceptions from the hooks or the request are not caught here.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class TrackSubmitFlow(
    private val httpCall: HttpCall<Any?>,
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String?>?>) {
        httpCall.onBefore()
        httpCall.onStartBefore()
        // 100000 ms is 100 seconds; past that, withTimeout cancels the request and throws
        // TimeoutCancellationException, so nothing is emitted.
        val requestWithTimeout = withTimeout(100000) {
            TrackSubmitRequest(
                utils,
                url,
                method,
                paramMap,
                headerMap,
                bodyBean
            ).invoke(this)
        }

        collector.emit(requestWithTimeout)
    }


}
