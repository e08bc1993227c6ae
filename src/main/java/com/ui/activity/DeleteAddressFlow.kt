/*
 * Runs the delete-address request: calls the httpCall onBefore and onStartBefore hooks in that
 * order, then performs the request under a timeout and emits the decoded response into the given
 * collector.
 */
package com.ui.activity

import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import com.lib.network.core.HttpCall
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

suspend fun deleteAddressFlow(
    collector: FlowCollector<BaseResponse<String?>?>,
    httpCall: HttpCall<Any?>,
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
) {
    httpCall.onBefore()
    //请求开始
    httpCall.onStartBefore()
    // withTimeout throws TimeoutCancellationException after 100000 ms, so a slow request emits
    // nothing.
    val emitData = withTimeout(100000L) {
        return@withTimeout deleteAddressRequest(ktorUtils, url, method, paramMap, headerMap, bodyBean)
    }
    collector.emit(emitData)
}
