package com.lib.common

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

//发送网络请求
suspend inline fun FlowCollector<BaseResponse<*>?>.emitPost(
    httpCall: HttpCall<Any?>,
    utils: KtorUtils,
    url: String,
    methodG: HttpMethod,
    paramMap: MutableMap<String, Any?>?,
    headerMap: MutableMap<String, Any?>?,
    bodyBean: Any?,
    ) {
    // Both hooks run before the request starts, on the collector's coroutine.
    httpCall.onBefore()
    httpCall.onStartBefore()
    // A request and body read over 100 seconds throws TimeoutCancellationException and emits
    // nothing.
    val result = withTimeout(100000L) {
        postRequest(utils, url, methodG, paramMap, headerMap, bodyBean)
    }
    // 发射数据
    emit(result)

}
