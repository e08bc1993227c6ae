/*
 * Calls the hooks onBefore then onStartBefore, runs postRequest, and emits its possibly null
 * response once to the collector.
 */
package com.lib.common

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

/**
 * POST 流核心：在 100 秒超时内执行请求，单次 emit 最终结果。
 */
suspend inline fun postCollect(
    httpCall: HttpCall<Any?>,
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?,
    collector: FlowCollector<BaseResponse<Any?>?>
) {
    httpCall.onBefore()
    httpCall.onStartBefore()

    // After 100000 ms, withTimeout cancels the request and throws, so nothing is emitted.
    val response = withTimeout(100000L) {
        postRequest(utils, url, method, paramMap, headerMap, bodyBean)
    }

    collector.emit(response)
}
