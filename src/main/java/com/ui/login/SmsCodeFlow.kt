/*
 * Runs the two pre-request hooks, then builds, sends and decodes one Ktor request inside
 * withTimeout and emits the decoded BaseResponse. A timeout or a non-200 status ends in an
 * exception that propagates to the caller instead of reaching emit.
 */
package com.ui.login

import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

/**
 * onBefore always runs before onStartBefore, and both run outside the 100000 ms timeout, so slow
 * hooks do not use up the request time.
 */
suspend inline fun FlowCollector<BaseResponse<String?>?>.smsCodeFlow(
    httpCall: HttpCall<Any?>,
    ktorUtils: KtorUtils,
    url: String,
    httpMethod: HttpMethod,
    paramsMap: Map<*, *>?,
    headersMap: Map<*, *>?,
    jsonObject: Any?,
) {
    //请求前置处理
    httpCall.onBefore()
    //请求开始前处理
    httpCall.onStartBefore()
    //发起请求
    val response = withTimeout(100000L) { //超时时间
        val httpClient = ktorUtils.httpClientAndroid
        val httpRequest = HttpRequestBuilder().apply {
            url(url)
            method = httpMethod
            //基础全局header
            NetConfig.baseHeader?.forEach {
                // Global headers are added before the per-call ones; header appends rather than
                // replaces, and skips null values.
                header(it.key, it.value)
            }
            //添加param参数
            paramsMap?.forEach {
                // Keys must be Strings; any other key type fails the cast and aborts the request.
                parameter(it.key as String, it.value)
            }
            //添加header参数
            headersMap?.forEach {
                header(it.key as String, it.value)
            }
            //添加body参数
            if (jsonObject != null) {
                // Ready-made OutgoingContent is sent as is with no bodyType, while any other
                // object is typed as Any for the client's serialization.
                if (jsonObject is OutgoingContent) {
                    body = jsonObject
                    bodyType = null
                } else {
                    body = jsonObject
                    bodyType = typeInfo<Any>()
                }
            }
        }
        //执行请求
        val statement = HttpStatement(httpRequest, httpClient)
        val httpResponse = statement.execute()
        // Only status 200 is decoded; a 404, for example, throws ApiException carrying 404 and its
        // status description.
        if (httpResponse.status.value == 200) {
            httpResponse.call.body<BaseResponse<String?>?>()
        } else {
            throw ApiException(
                httpResponse.status.value,
                httpResponse.status.description
            )
        }
    }
    emit(response)
}
