package com.lib.common

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import io.ktor.http.HttpMethod

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<*>?>.httpGetFlow(
    httpCall: HttpCall<Any?>,
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any>?,
    headerMap: Map<String, Any>?,
    bodyBean: Any?
) {
    // Both before-hooks run ahead of the request, in this order.
    httpCall.onBefore()
    httpCall.onStartBefore()
    // Times out after 100000 ms (100 s) with TimeoutCancellationException; nothing is emitted
    // then.
    val response = withTimeout(100000L) {
        HttpGetBlock(utils, url, method, paramMap?.toMutableMap(), headerMap?.toMutableMap(), bodyBean).invoke()
    }
    emit(response)
}
