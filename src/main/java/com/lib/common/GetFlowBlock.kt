/*
 * Runs one HTTP request with Ktor and emits the decoded BaseResponse to a flow collector, as a
 * suspend function that can serve as a flow's body. The HttpCall hooks onBefore and onStartBefore
 * run first. The request is then built, executed and accepted only on status 200. Errors are
 * thrown out of invoke rather than handled here.
 */
package com.lib.common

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
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

/**
 * netWork Block
 */

class GetFlowBlock(
    private val httpCall: HttpCall<Any?>,
    private val ktorUtils: KtorUtils,
    private val url:String,
    private val method:HttpMethod,
    private val paramMap:Map<String, Any?>?,
    private val headerMap:Map<String, Any?>?,
    private val bodyBean:Any?
) : suspend (FlowCollector<BaseResponse<*>?>) -> Unit {

    /**
     * The opt-in is required because body and bodyType are set directly on the builder below.
     */
    @OptIn(InternalAPI::class)
    override suspend fun invoke(p1: FlowCollector<BaseResponse<*>?>) {
        //前置拦截器
        httpCall.onBefore()
        //请求前的工作，例如显示 Loading 等
        httpCall.onStartBefore()

        // The limit is 100000 ms, or 100 seconds, and covers building, sending and decoding. On
        // expiry a TimeoutCancellationException is thrown and nothing is emitted. The two hooks
        // above fall outside this limit.
        val result = withTimeout(100000L) {
            val httpClient = ktorUtils.getHttpClientAndroid()

            // Base headers are added before headerMap, and header() appends, so a key in both maps
            // is sent with both values. Null header and parameter values are skipped.
            val request = HttpRequestBuilder().apply {
                //设置url
                url(this@GetFlowBlock.url)
                //设置请求方式
                method = this@GetFlowBlock.method
                //设置base header
                NetConfig.baseHeader?.forEach { key, value -> header(key, value) }
                // 设置参数
                paramMap?.forEach { key, value -> parameter(key, value) }
                // 设置请求头
                headerMap?.forEach { key, value -> header(key, value) }

                if(bodyBean!=null){
                    if (bodyBean is OutgoingContent) {
                        body = bodyBean
                        // OutgoingContent is already encoded, so it is sent with no type to
                        // serialize by.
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
            // Only exactly 200 passes, so a 201 and a 404 alike become an ApiException carrying
            // the code and description.
            if(response.status.value != 200){
                //200 表示网络请求成功
                throw ApiException(response.status.value,response.status.description)
            }else{
                //请求成功
                //获取响应结果
                response.body<BaseResponse<*>?>()
            }

        }
        //执行成功 回调 ，返回数据
        p1.emit(result)
    }
}
