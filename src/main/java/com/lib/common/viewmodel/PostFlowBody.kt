/*
 * Sends one request for a flow: runs the HttpCall's onBefore and then onStartBefore hooks, calls
 * postRequest, and emits its result to the collector.
 */
package com.lib.common.viewmodel

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

suspend fun FlowCollector<BaseResponse<String?>?>.postFlowBody(
    httpCall: HttpCall<Any?>,
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, String>?,
    headerMap: Map<String, String>?,
    bodyBean: Any?
){
    httpCall.onBefore()

    //处理用户自己的请求前逻辑
    httpCall.onStartBefore()

    // 执行请求
    val response = withTimeout(100000) {
        // If 100000 ms pass first, withTimeout throws and nothing is emitted.
        postRequest(utils, url, method, paramMap, headerMap, bodyBean)
    }

    // 发射结果
    emit(response)
}
