/*
 * Builds and executes one Ktor HTTP request and returns the decoded BaseResponse, as a suspend
 * function that takes a CoroutineScope it never uses. The request gets the URL, method, shared
 * base headers, query parameters, extra headers and an optional body, and only status 200 is
 * accepted. Unlike GetFlowBlock, it calls no HttpCall hooks and sets no timeout of its own.
 */
package com.lib.common

import com.lib.network.NetConfig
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
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.CoroutineScope

/**
 * netWork Block
 */

class GetKtorBlock(
    private val ktorUtils: KtorUtils,
    private val url:String,
    private val method:HttpMethod,
    private val paramMap:Map<String, Any?>?,
    private val headerMap:Map<String, Any?>?,
    private val bodyBean:Any?
) : suspend (CoroutineScope) -> BaseResponse<*>? {

    @OptIn(InternalAPI::class)
    override suspend fun invoke(p1: CoroutineScope): BaseResponse<*>? {
            val httpClient = ktorUtils.getHttpClientAndroid()

            // Base headers are appended before headerMap, so a key present in both is sent with
            // both values. Null header and parameter values are left out.
            val request = HttpRequestBuilder().apply {
                //设置url
                url(this@GetKtorBlock.url)
                //设置请求方式
                method = this@GetKtorBlock.method
                //设置base header
                NetConfig.baseHeader?.forEach { key, value -> header(key, value) }
                // 设置参数
                paramMap?.forEach { key, value -> parameter(key, value) }
                // 设置请求头
                headerMap?.forEach { key, value -> header(key, value) }

                if(bodyBean!=null){
                    if (bodyBean is OutgoingContent) {
                        body = bodyBean
                        // Encoded OutgoingContent is sent as is with no type. Other objects,
                        // below, carry type Any for the client's serializer.
                        bodyType = null
                    }
                    else {
                        body = bodyBean
                        bodyType = typeInfo<Any>()
                    }
                }
            }

            //请求
            val statement = HttpStatement(request,httpClient)
            //执行请求
            val response = statement.execute()
            // Any status other than exactly 200 throws ApiException. Otherwise the body is decoded
            // as a nullable BaseResponse.
            if(response.status.value != 200){
                //200 表示网络请求成功
                throw ApiException(response.status.value,response.status.description)
            }else{
                //请求成功
                //获取响应结果
                return response.body<BaseResponse<*>?>()
            }
    }
}
