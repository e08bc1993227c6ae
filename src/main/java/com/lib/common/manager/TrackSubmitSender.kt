/*
 * Sends one HTTP request through utils.httpClientAndroid and returns the decoded BaseResponse. The
 * request is built from the URL, the method, the shared default headers, the query parameters, the
 * per-call headers and an optional body. TrackSubmitEmitter runs it inside a 100-second timeout
 * for each track submission.
 */
package com.lib.common.manager

import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.client.call.body

class TrackSubmitSender(
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: MutableMap<String, Any>?,
    private val headerMap: MutableMap<String, Any>?,
    private val bodyBean: Any?
) {
    
    
    /**
     * Sends one request. Only status 200 is decoded as BaseResponse; any other status throws
     * ApiException with its code and description.
     */
    suspend operator fun invoke(): BaseResponse<String?>? {
        //发送请求
        val client = utils.httpClientAndroid
        return client.request(
            HttpRequestBuilder().apply {
                url(this@TrackSubmitSender.url)
                this.method = this@TrackSubmitSender.method
                //默认请求头
                NetConfig.baseHeader?.forEach {
                    // Default headers go first, and header appends, so a key that is also in
                    // headerMap is sent with both values.
                    header(it.key, it.value)
                }
                //请求参数处理
                paramMap?.forEach {
                    // parameter adds each entry to the URL query string, even for a POST, rather
                    // than to the body.
                    parameter(it.key, it.value)
                }
                //请求参数中的Header处理
                headerMap?.forEach {
                    header(it.key, it.value)
                }
                //请求实体
                bodyBean?.let {
                    // The branches differ in the static type that setBody sees. An OutgoingContent
                    // goes out as it is, while any other value, such as the JSON string
                    // TrackSubmitTask builds from a Map, is set with body type Any.
                    when (it) {
                        is OutgoingContent -> {
                            setBody(it)
                        }
        
                        else -> {
                            setBody(it)
                        }
                    }
                }
            }
        ).let {
            //获取响应码
            if (it.status.value == 200) it.body<BaseResponse<String?>?>()
            //返回异常
            else throw ApiException(it.status.value, it.status.description)
        }
    }
}
