/*
 * Runs one request. It calls onBefore and then onStartBefore, runs CreateOrderRequest under a time
 * limit and emits the decoded response to the collector, which handles it.
 */
package com.ui.shipments

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

internal class CreateOrderFlow(
    private val httpCall: HttpCall<Any?>,
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<String?>?>) {
        // These two callbacks are not wrapped, so an exception from either one stops the request
        // before it is sent.
        httpCall.onBefore()
        httpCall.onStartBefore()
        // The limit is 100 * 1000 ms, which is 100 seconds. When it runs out, withTimeout throws
        // TimeoutCancellationException and nothing is emitted.
        val response = withTimeout(100 * 1000L) {
            CreateOrderRequest(utils,url,method,paramMap,headerMap,bodyBean).invoke()
        }
        collector.emit(response)
    }
    


}
