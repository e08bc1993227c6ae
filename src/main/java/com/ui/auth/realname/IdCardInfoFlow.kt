/*
 * Fires the call's two pre-start callbacks, runs the ID card info request under a timeout and
 * emits the decoded response to the collector.
 */
package com.ui.auth.realname

import com.lib.model.bean.AuthBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

internal suspend fun idCardInfoFlow(
    httpCall: HttpCall<*>,
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?,
    collector: FlowCollector<BaseResponse<AuthBean>?>,
) {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // The limit is 100000 ms. If it runs out, the request is cancelled with a
    // TimeoutCancellationException and nothing is emitted.
    val body = withTimeout(100000) { idCardInfoRequest(ktorUtils, url, method, paramMap, headerMap, bodyBean) }
    collector.emit(body)
}
