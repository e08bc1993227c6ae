/*
 * Builds and runs one Ktor request and decodes the reply as BaseResponse<String?>. Headers are
 * added in this order: NetConfig.baseHeader, then headerMap. A caller header with the same name as
 * a base header is added after it. Entries in paramMap become query parameters. A null map or a
 * null bodyBean is skipped.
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
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfoImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 使用Ktor的Post请求
 */
@OptIn(InternalAPI::class, ExperimentalStdlibApi::class)
suspend inline fun postRequest(utils: KtorUtils, url:String, method: HttpMethod, paramMap: Map<String, String>?, headerMap: Map<String, String>?, bodyBean: Any?): BaseResponse<String?>?{

    val httpClient = utils.httpClientAndroid
    val builder = HttpRequestBuilder().apply {
        url(url)
        this.method = method
        NetConfig.baseHeader?.forEach {
            header(it.key, it.value)
        }

        // 设置参数
        paramMap?.forEach { (key, value) ->
            parameter(key, value)
        }

        // 设置header
        headerMap?.forEach { (key, value) ->
            header(key, value)
        }

        //设置body
        bodyBean?.apply {
            // OutgoingContent is sent as it is, so bodyType stays null and no type info is
            // attached.
            if(this is OutgoingContent) {
                 body = this
                 bodyType = null
            }else{
                // Any other object gets the type info of Any as bodyType, not the type info of its
                // actual class.
                body = this
                val reflection = typeOf<Any>()
                bodyType = typeInfoImpl(reflection.javaType, Any::class, reflection)
            }
        }
    }

    val statement = HttpStatement(builder, httpClient)
    val response = statement.execute()

    // Only a status of exactly 200 passes. For example, 201 or 304 throws ApiException with that
    // code and its description.
    if (response.status.value != 200) {
        throw ApiException(response.status.value, response.status.description)
    }
    return response.body<BaseResponse<String?>?>()
}
