/*
 * Builds a cold Flow that performs one Ktor request and drives an HttpCall's hooks around it.
 * Collection runs onStart first, then onBefore and onStartBefore, then sends the request with
 * common headers, query parameters, custom headers and an optional body. A 200 response is decoded
 * into BaseResponse and emitted once; any other status or thrown exception skips emission and
 * reaches onFailure through catch. onFinish runs when collection ends either way.
 */
package com.lib.common.viewmodel

import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeout

/**
 * 执行网络请求, ktor
 */
internal fun orderStatusFlow(
    httpCall: HttpCall<*>,
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any?>? = null,
    headerMap: MutableMap<String, Any>? = null,
    bodyBean: Any? = null,
) = flow {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // 100 * 1000 ms is a 100 second limit on sending the request and decoding the body; past it,
    // withTimeout throws.
    val response = withTimeout(100 * 1000) {
        val httpResponse = ktorUtils.getHttpClientAndroid()
            .request {
                url(url)
                this.method = method

                //公共请求头
                NetConfig.baseHeader?.forEach {
                    this.header(it.key, it.value)
                }
                //自定义参数，每个接口的请求参数
                paramMap?.forEach {
                    // Ktor's parameter adds nothing for a null value, so a null order id is left
                    // out of the query.
                    this.parameter(it.key, it.value)
                }
                //自定义请求头，每个接口的请求头
                headerMap?.forEach {
                    this.header(it.key, it.value)
                }
                //请求体
                bodyBean?.let {
                    this.setBody(it)
                }
            }
        // 仅接受 200 状态码
        if (httpResponse.status.value != 200) {
            throw ApiException(httpResponse.status.value, httpResponse.status.description)
        }
        httpResponse.body<BaseResponse<String?>?>()
    }
    emit(response)
}.onStart {
    orderStatusOnStart(httpCall)
}.catch { e ->
    orderStatusOnError(httpCall, url, e)
}.onCompletion {
    orderStatusOnCompletion(httpCall, url)
}
