/*
 * Sends a delete-address request for one id and reports its lifecycle through an HttpCall that
 * wraps a DeleteAddressCall built from the callback. onStart fires first, then onBefore,
 * onStartBefore and the request, whose result goes to ResponseCollector, and onFinish last. Errors
 * inside the flow become a code and message for onFailure; errors escaping the chain reach
 * onFailure with code -10001.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.framework.utils.gson.GsonUtils
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun deleteAddressRequest(
    id: String,
    re: () -> Unit
) {
    val params = mutableMapOf<String, String>()
    params["id"] = id
    val url = "app/deleteAddress"
    // Business callback wrapped with the shared request handling
    val httpCall: HttpCall<String?> = DelegatingHttpCall(DeleteAddressCall(re))
    val method = HttpMethod.Post
    // Map parameters are sent as a JSON body
    val body = GsonUtils.toJson(params)
    // KtorUtils is the receiver here, so request is called on it, and anything thrown past the
    // flow operators is captured.
    KtorUtils.runCatching {
        flow {
            httpCall.onBefore()
            httpCall.onStartBefore()
            // withTimeout throws once the request runs past 100000 ms, that is 100 seconds.
            emit(withTimeout(100000L) { request<String?>(url, method, null, null, body) })
        }.flowOn(Dispatchers.IO)
            .onStart { httpCall.onStart() }
            .catch { e ->
                e.printStackTrace()
                val apiException = ExceptionHandler.handleException(e)
                // Guarded so an exception from the failure callback is only logged, not rethrown.
                runCatching { httpCall.onFailure(apiException.errCode, apiException.errMsg) }
                    .onFailure { "url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败".logi("Network", it) }
            }
            .onCompletion { httpCall.onFinish() }
            .collect(ResponseCollector(KtorUtils, httpCall, url))
    }.onFailure { e ->
        runCatching { httpCall.onFailure(-10001, e.message) }
            .onFailure { "url:$url 请求成功后onFailure3 -10001处理失败".logi("Network", it) }
    }
}
