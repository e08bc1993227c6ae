/*
 * Runs the callback's onBefore and onStartBefore hooks, then performs postRequest and emits its
 * parsed BaseResponse into the surrounding flow.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

suspend fun FlowCollector<BaseResponse<String?>?>.emitPost(
    delegateHttpCall: HttpCall<Any?>,
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
) {
    delegateHttpCall.onBefore()
    delegateHttpCall.onStartBefore()

    // If the request takes longer than 100000 ms, withTimeout throws TimeoutCancellationException,
    // so nothing is emitted and the exception reaches the caller.
    val emit = withTimeout(100000L) {
        postRequest(
            utils,
            url,
            method,
            paramMap,
            headerMap,
            bodyBean
        )
    }
    emit(emit)
}
