/*
 * Runs one HTTP request inside a flow. The wrapped call's onBefore and onStartBefore hooks fire
 * first, then the request runs under a timeout and its BaseResponse is emitted to the collector.
 * PostFlowBlock delegates to PostRequestBlock, and emitPost does the same through the inline
 * postRequest.
 */
package com.lib.common

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

class PostFlowBlock(
    private val httpCall: HttpCall<Any?>,
    private val utils: KtorUtils,
    private val url: String,
    private val methodG: HttpMethod,
    private val paramMap: Map<String, Any>?,
    private val headerMap: Map<String, Any>?,
    private val bodyBean: Any?
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>?>) {
        httpCall.onBefore()
        httpCall.onStartBefore()
        // 100000 ms is 100 seconds; if the request takes longer, withTimeout cancels it and throws
        // TimeoutCancellationException, so nothing is emitted.
        val response = withTimeout(100000) {
            PostRequestBlock(
                utils = utils,
                url = url,
                methodG = methodG,
                paramMap = paramMap,
                headerMap = headerMap,
                bodyBean = bodyBean
            ).invoke()
        }

        collector.emit(response)
    }
}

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
    httpCall.onBefore()
    httpCall.onStartBefore()
    // Same 100-second limit as PostFlowBlock; a null body from postRequest is emitted as null.
    val result = withTimeout(100000L) {
        postRequest(utils, url, methodG, paramMap, headerMap, bodyBean)
    }
    // 发射数据
    emit(result)

}
