/*
 * Builds and runs one HTTP request as a cold flow that emits the parsed response and routes
 * lifecycle events to the call. On collection, onStart fires first, then onBefore and
 * onStartBefore run inside the block. Upstream exceptions go to the error handler, and the finish
 * handler runs last.
 */
package com.ui.pay

import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeout

fun payStatusFlow(
    httpCall: HttpCall<Any?>, utils: KtorUtils, url: String, methodG: HttpMethod,
    paramMap: Map<String, Any?>?, headerMap: Map<String, Any?>?, bodyBean: Any?,
): Flow<BaseResponse<out String>?> = flow<BaseResponse<out String>?> {
    httpCall.onBefore()

    httpCall.onStartBefore()

    // The whole build-and-execute step is limited to 100 seconds.
    val response = withTimeout(100000) {
        // 组装请求：公共请求头、参数、自定义请求头和请求体
        val builder = HttpRequestBuilder()
        builder.url(url)
        builder.method = methodG
        // Shared headers are added before the per-call headers.
        NetConfig.baseHeader?.map { builder.header(it.key, it.value) }
        paramMap?.map { builder.parameter(it.key, it.value) }
        headerMap?.map { builder.header(it.key, it.value) }
        bodyBean?.let { builder.setBody(it) }

        val r = HttpStatement(builder, utils.httpClientAndroid).execute()
        // Only HTTP 200 is parsed. Any other status becomes an ApiException carrying the status
        // code and description, which the catch stage reports through onFailure.
        if (r.status.value == 200) {
            r.call.body<BaseResponse<String?>?>() as BaseResponse<out String>?
        } else {
            throw ApiException(r.status.value, r.status.description)
        }
    }
    emit(response)


}.onStart {
    payFlowStart(httpCall)
}.catch { e ->
    payFlowError(httpCall, url, e)
}.onCompletion {
    payFlowFinish(httpCall, url)
}
