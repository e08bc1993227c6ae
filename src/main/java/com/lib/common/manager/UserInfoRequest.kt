/*
 * Sends one Ktor request through httpClientAndroid and decodes the reply as a BaseResponse of
 * UserBean. NetConfig.baseHeader is applied first, then the query parameters, then the caller's
 * headers, then the optional body. Any status other than 200 throws ApiException before decoding.
 */
package com.lib.common.manager

import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod

/**
 * 通用请求（特定）
 * 请求任意url
 * @param url 请求的url
 * @param paramMap 请求参数（参数拼接在后面）
 * @param headerMap 请求头
 * @param bodyBean post第一种请求体对象
 */
internal suspend inline fun KtorUtils.requestUserInfo(
    url: String,//请求的url
    method: HttpMethod,//请求方式
    paramMap: Map<String, Any>?,//请求参数（参数拼接在后面）
    headerMap: Map<String, Any>?,//请求头
    bodyBean: Any?//post第一种请求体对象
): BaseResponse<UserBean?>? {
    val response = httpClientAndroid.request(url) {
        this.method = method
        NetConfig.baseHeader?.forEach { (key: String, value: Any) ->
            header(key, value)
        }
        paramMap?.forEach { (key: String, value: Any) ->
            parameter(key, value)
        }
        // Ktor's header appends, so a key present in both the base and caller maps is sent with
        // both values.
        headerMap?.forEach { (key: String, value: Any) ->
            header(key, value)
        }
        // A null bodyBean sends no body at all.
        bodyBean?.let {
            setBody(it)
        }
    }
    // 只接受 HTTP 200，其余状态码按接口异常抛出
    if (response.status.value != 200) {
        throw ApiException(response.status.value, response.status.description)
    }
    return response.body<BaseResponse<UserBean?>?>()
}
