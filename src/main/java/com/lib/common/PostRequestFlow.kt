/*
 * Runs one HTTP request as a flow step. It calls the onBefore and onStartBefore hooks, then builds
 * the request from the URL, method, headers, query parameters and optional body. It executes the
 * request under a timeout and emits the body decoded as BaseResponse, or throws ApiException for
 * any status other than 200.
 */
package com.lib.common

import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

/**
 * 构建请求flow
 */
@OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
internal suspend fun FlowCollector<BaseResponse<*>?>.postRequest(
    httpCall: HttpCall<Any?>,
    thisRunCatching: KtorUtils,
    url: String,
    methodG: HttpMethod,
    paramMap: Map<String, String>?,
    headerMap: Map<String, String>?,
    bodyBean: Any?
) {
    //公共开始前处理
    httpCall.onBefore()
    //开始前处理
    httpCall.onStartBefore()
    // If building, sending and decoding together exceed 100000 ms, withTimeout throws
    // TimeoutCancellationException and nothing is emitted.
    val response = withTimeout(timeMillis = 100000L) {
        val httpClientAndroid = thisRunCatching.getHttpClientAndroid()
        //创建httpRequest对象，用于二次添加header，设置参数等操作
        val httpRequestBuilder = HttpRequestBuilder().apply {
            this.url(url)
            method = methodG

            //一些全局配置添加到每个请求中，如token
            NetConfig.baseHeader?.forEach {
                header(it.key, it.value)
            }
            //添加参数
            paramMap?.forEach {
                parameter(it.key, it.value)
            }
            //添加请求头
            headerMap?.forEach {
                // Per-call headers are added after NetConfig.baseHeader; header() appends, so a
                // repeated key carries both values.
                header(it.key, it.value)
            }

            //请求体
            if (bodyBean != null) {
                // OutgoingContent is already encoded and gets no bodyType; any other object is
                // tagged as Any for serialization.
                if (bodyBean is OutgoingContent) {
                    body = bodyBean
                    bodyType = null
                } else {
                    body = bodyBean
                    // 请求体类型按Any处理
                    bodyType = typeInfoImpl(typeOf<Any>().javaType, Any::class, typeOf<Any>())
                }
            }
        }
        // 执行请求并获取原始响应
        val httpStatement = HttpStatement(httpRequestBuilder, httpClientAndroid)
        val response = httpStatement.execute()

        //响应成功
        if (response.status.value == 200) {
            //请求转换类型
            val typeInfo = typeInfoImpl(typeOf<BaseResponse<*>?>().javaType, BaseResponse::class, typeOf<BaseResponse<*>?>())
            // Only exactly 200 reaches this branch, so 201 or 204 also throw. The body is read as
            // a nullable BaseResponse.
            val responseT = response.call.bodyNullable(typeInfo)

            responseT as BaseResponse<*>?
        } else {
            // This exception leaves the flow instead of an emission.
            throw ApiException(response.status.value, response.status.description)
        }
    }
    //发送数据
    emit(response)
}
