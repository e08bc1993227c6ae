/*
 * Sends one SMS login HTTP request and decodes the reply as a BaseResponse of UserBean. The
 * request is built in a single HttpRequestBuilder: url and method, then the NetConfig base
 * headers, the caller's query parameters and headers, and an optional body. It then runs on the
 * KtorUtils Android client, and any non-200 status is turned into an ApiException.
 */
package com.ui.login

import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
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

internal suspend fun smsLoginPostBlock(
    baseKtorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any>?,
    bodyBean: Any?
): BaseResponse<UserBean?>? {
    val httpClient = baseKtorUtils.httpClientAndroid
    val builder = HttpRequestBuilder().apply {
        url(url) //设置请求Url
        this.method = method //设置请求方式
        //设置请求头
        NetConfig.baseHeader?.let {
            for ((key, value) in it) {
                header(key, value)
            }
        }
        paramMap?.let {
            for ((key, value) in it) {
                // Ktor's parameter skips null values, so a null map entry adds no query parameter
                // at all.
                parameter(key, value)
            }
        }
        headerMap?.let {
            for ((key, value) in it) {
                // Caller headers are added after the base headers, and header appends, so a shared
                // key sends both values.
                header(key, value)
            }
        }
        //设置请求body
        bodyBean?.let { setBody(it) }
    }
    //请求执行
    val response = HttpStatement(builder, httpClient).execute()
    // Anything other than HTTP 200 is reported as an API error
    if (response.status.value != 200) {
        // Even other 2xx codes such as 201 or 204 throw here, so the body is only decoded for a
        // 200.
        throw ApiException(response.status.value, response.status.description)
    }
    return response.call.body<BaseResponse<UserBean?>?>()
}
