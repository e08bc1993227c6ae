/*
 * Runs the request itself. It fires onBefore and then onStartBefore, calls httpPostRequest with
 * the stored method, params, headers and body, and emits the result to the given collector.
 * Exceptions from these hooks are not caught here.
 */
package com.lib.common

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

/**
 * @Description: 执行post请求
 */
class HttpPostFlowBody<T>(private val httpCall: HttpCall<Any?>, private val utils: KtorUtils, private val url: String, private val methodG: HttpMethod, private val paramMap: Map<String, Any>?, private val headerMap: Map<String, Any>?, private val bodyBean: Any?) {
    suspend fun run(collector: FlowCollector<BaseResponse<T>?>) {
        //网络请求开始之前调用
        httpCall.onBefore()
        //网络请求开始之前调用
        httpCall.onStartBefore()
        // If the request takes longer than 100000 ms (100 seconds), this throws
        // TimeoutCancellationException and nothing is emitted.
        val resp = withTimeout(100000) {
            @Suppress("UNCHECKED_CAST")
            (httpPostRequest<Any?>(utils, url, methodG, paramMap, headerMap, bodyBean) as BaseResponse<T>?)
        }
        collector.emit(resp)
    }
}
