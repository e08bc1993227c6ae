package com.ui.pjgl

import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils

import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

class PjglSubmitRequest(
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {

    suspend operator fun invoke(): BaseResponse<String> {
        val res = utils.httpClientAndroid.request {
            url(this@PjglSubmitRequest.url)

            this.method = this@PjglSubmitRequest.method

            // Base headers go first and headerMap after; header() appends, so a key in both is
            // sent twice.
            NetConfig.getBaseHeader()?.let { headers ->
                headers.forEach { (key, value) ->
                    header(key, value)
                }
            }

            paramMap?.forEach {
                parameter(it.key, it.value)
            }

            headerMap?.forEach { (key, value) ->
                header(key, value)
            }

            // A null bodyBean sends no body.
            bodyBean?.let { setBody(it) }
        }
        // Only exactly 200 counts as success. Other codes, including 204, throw ApiException with
        // the status code and description.
        if (res.status.value == 200) {
            // The body is read as nullable, so a null body makes this cast throw.
            @Suppress("UNCHECKED_CAST")
            return res.call.bodyNullable(typeInfo<BaseResponse<String?>?>()) as BaseResponse<String>
        } else {
            throw ApiException(
                res.status.value,
                res.status.description
            )
        }
    }

}
