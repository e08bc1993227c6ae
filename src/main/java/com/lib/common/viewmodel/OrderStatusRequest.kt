/*
 * Builds and runs one Ktor request on the KtorUtils Android client, then decodes the reply as
 * BaseResponse<String?>. Headers are added in order: NetConfig.baseHeader first, then headerMap,
 * so a caller header is appended after a base header of the same name. Any status other than 200
 * throws ApiException with the status code and description.
 */
package com.lib.common.viewmodel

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
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo

// 请求生成
suspend inline fun orderStatusRequest(
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any?>?,
    headerMap: MutableMap<String, String>?,
    bodyBean: Any? = null,
): BaseResponse<String?>? {
    val httpUrl = url
    val client = utils.httpClientAndroid
    val builder = HttpRequestBuilder()
    with(builder) {
        url(httpUrl)
        this.method = method
        //1.加入公共header
        NetConfig.baseHeader?.forEach { (key, value) ->
            header(key, value)
        }
        //2.加入参数
        paramMap?.forEach { (key, value) ->
            parameter(key, value)
        }
        //3.加入header
        headerMap?.forEach { (key, value) ->
            header(key, value)
        }
        // OutgoingContent is sent as it is. Any other non-null body is handed to the client's
        // serialization with type info Any.
        if (bodyBean != null) {
            when (bodyBean) {
                is OutgoingContent -> {
                    this.setBody(bodyBean)
                }

                else -> {
                    this.setBody(bodyBean, typeInfo<Any>())
                }
            }
        }
    }
    val statement = HttpStatement(builder, client)
    statement.apply {
        val response = execute()
        // Only exactly 200 counts as success. For example, 201 or 204 throws before the body is
        // read.
        return if (response.status.value != 200)
            throw ApiException(response.status.value, response.status.description)//抛出异常提前返回 失败
        else response.body<BaseResponse<String?>?>()
    }
}
