/*
 * Emits a single response into the collecting flow after the HttpCall's onBefore and then
 * onStartBefore hooks have run, matching postFlowBody step for step.
 */
package com.lib.common.viewmodel

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

suspend fun FlowCollector<BaseResponse<String?>?>.postFlowBodyAlt(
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
        // A non-200 status or a failed decode comes out of postRequest as an exception, so emit is
        // skipped.
        postRequest(utils, url, method, paramMap, headerMap, bodyBean)
    }

    // 发射结果
    emit(response)
}
