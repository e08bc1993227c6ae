/*
 * Builds one HTTP request with the Android Ktor client from KtorUtils and returns the body decoded
 * as BaseResponse<String?>. Any status other than 200 is thrown as an ApiException that carries
 * the status code and its description.
 */
package com.ui.activity

import com.lib.network.NetConfig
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

suspend fun deleteAddressRequest(
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
): BaseResponse<String?>? {
    val httpResponse =ktorUtils.httpClientAndroid.request {
        this.url(url)
        this.method = method
        // Global headers from NetConfig are added before the per-call headerMap entries, so the
        // request carries both sets.
        NetConfig.baseHeader?.forEach { (key,value) ->
            header(key,value)
        }

        paramMap?.forEach { (key, value) ->
            parameter(key,value)
        }
        headerMap?.forEach { (key, value) ->
            header(key,value)
        }
        // A null bodyBean leaves the request without a body.
        bodyBean?.let { setBody(it) }
    }
    val call = httpResponse.call
    val status = httpResponse.status.value
    // Only 200 counts as success, so a 201 or 204 response also throws.
    if(status != 200){
        throw ApiException(status,httpResponse.status.description)
    }
    return call.body<BaseResponse<String?>?>()
}
