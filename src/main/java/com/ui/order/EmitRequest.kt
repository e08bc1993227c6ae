/*
 * Runs one order-list request inside a coroutine flow: it fires the call's pre-request hooks,
 * executes the request under a time limit and emits the decoded response downstream.
 */
package com.ui.order

import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import io.ktor.http.HttpMethod

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

internal suspend inline fun FlowCollector<BaseResponse<List<OrderBean>>?>.emitRequest(
    httpCall: HttpCall<*>,
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
) {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // withTimeout takes milliseconds, so the request gets 100 seconds; when that runs out it
    // throws instead of emitting.
    withTimeout(100000L) {
        executeRequest(
            ktorUtils = ktorUtils,
            url = url,
            method = method,
            paramMap = paramMap,
            headerMap = headerMap,
            bodyBean = bodyBean
        )
    }.let {
        emit(it)
    }
}
