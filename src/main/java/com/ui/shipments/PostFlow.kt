/*
 * Runs one request as a cold flow and collects it at once, so the call suspends until the whole
 * callback sequence ends. The order is onStart, then onBefore and onStartBefore, then the request,
 * then handleResponse (or onErrorAction if something is thrown), and finally onFinish.
 */
package com.ui.shipments

import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeout

suspend fun KtorUtils.postFlow(
    response: HttpCall<Any?>,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>? = null,
    headerMap: Map<String, Any?>? = null,
    bodyBean: Any? = null,
) {
    flow {
        response.onBefore()
        response.onStartBefore()
        // withTimeout stops the request after 100000 ms by throwing out of the flow.
        val data = withTimeout(100000L) {
            postRequest(url, method, paramMap, headerMap, bodyBean)
        }
        emit(data)
    }
        .onStart { onStartAction(response) }
        .catch { onErrorAction(response, url, it) }
        .onCompletion { onCompletionAction(response, url) }
        .collect { handleResponse(response, url, it) }
}
