/*
 * Builds and runs one Ktor request with the client from KtorUtils and decodes the body as a
 * BaseResponse carrying an AuthBean.
 */
package com.ui.auth.realname

import com.lib.model.bean.AuthBean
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

private suspend fun requestBaseResponse(
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any>?,
    headerMap: Map<String, Any>?,
    bodyBean: Any?
): BaseResponse<AuthBean?>? {
    return with(utils) {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(url)
        requestBuilder.apply {
            this.method = method
            // Global headers from NetConfig go on before the per-call headers; a per-call header
            // with the same name is added alongside the base one, not in place of it.
            NetConfig.baseHeader?.forEach { (k, v) ->
                header(k, v)
            }
            // Each map entry becomes a URL query parameter, whatever the HTTP method.
            paramMap?.forEach { (k, v) ->
                parameter(k, v)
            }
            headerMap?.forEach { (k, v) ->
                header(k, v)
            }
            if (bodyBean != null) {
                setBody(bodyBean)
            }
        }
        val httpResponse = HttpStatement(requestBuilder, httpClientAndroid).execute()
        // Any status other than exactly 200 throws an ApiException with the code and its
        // description, including other success codes such as 201 or 204, so a body is decoded only
        // for a 200 response.
        if (httpResponse.status.value != 200) { //不能是其它值，如201
            throw ApiException(httpResponse.status.value, httpResponse.status.description)
        }
        httpResponse.body<BaseResponse<AuthBean?>?>()
    }
}
