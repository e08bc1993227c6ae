/*
 * Runs the SMS-code request inside a flow: it fires the callback's two pre-start hooks, performs
 * the request and emits the parsed response to the collector.
 */
package com.ui.login

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import io.ktor.http.HttpMethod

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<BaseResponse<String>>.collectSmsCode(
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
    val response =
        withTimeout(100000) { requestSmsCode(ktorUtils, url, method, paramMap, headerMap, bodyBean) }
    emit(response)
}
