/*
 * Runs a user-info HTTP request with Ktor inside a cold flow and reports its lifecycle to an
 * HttpCall. Nothing happens until the returned flow is collected. Then onStart fires first, and
 * the flow body calls onBefore and onStartBefore. It runs the request under a timeout and emits
 * the decoded BaseResponse to the collector. Any thrown error, including a non-200 status or a
 * timeout, is converted by ExceptionHandler and sent to onFailure, and onFinish runs on completion
 * either way.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.error.ExceptionHandler
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeout

/*
* 更新用户信息
* */
 fun HttpCall<Any?>.updateUserInfo(
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any>?,
    headerMap: MutableMap<String, Any>?,
    bodyBean: Any?
)  = userInfoFlow(this, KtorUtils.instance,url,method,paramMap,headerMap,bodyBean)
    .onStart {
        userInfoStart(
            this@updateUserInfo
        )
    }.catch {
        userInfoError(this@updateUserInfo, url, it)
    }.onCompletion {
        userInfoFinish(this@updateUserInfo,url)
    }

/**
 * Base headers are added before headerMap, so a caller header with the same name is added after
 * the base one rather than replacing it.
 */
private suspend fun KtorUtils.postUserInfo(
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any>?,
    headerMap: MutableMap<String, Any>?,
    bodyBean: Any? = null
) : BaseResponse<String?>?  {
    val request = HttpRequestBuilder().apply {
        url(url)
        this.method = method
        NetConfig.baseHeader?.forEach {
            header(it.key, it.value)
        }

        paramMap?.forEach {
            parameter(it.key, it.value)
        }

        headerMap?.forEach {
            header(it.key, it.value)
        }

        if (bodyBean != null) {
            // OutgoingContent is sent as-is with no type info, while any other object is tagged
            // with typeInfo<Any>() for the client to serialize.
            if (bodyBean is OutgoingContent) {
                body = bodyBean
                bodyType = null
            } else {
                body = bodyBean
                bodyType = typeInfo<Any>()
            }
        }
    }
    val response = HttpStatement(request, httpClientAndroid).execute()
    // Only exactly 200 counts as success. For example, 201 or 204 also throws ApiException, which
    // the flow's catch routes to onFailure.
    if (response.status.value != 200) {
        throw ApiException(response.status.value, response.status.description)
    }

    return response.call.body<BaseResponse<String?>?>()
}

private fun userInfoFlow(
    httpCall: HttpCall<Any?>,
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: MutableMap<String, Any>?,
    headerMap: MutableMap<String, Any>?,
    bodyBean: Any?
) = flow {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // After 100000 ms withTimeout throws TimeoutCancellationException, which is caught downstream
    // like any other error.
    val response = withTimeout(100000L) {
        ktorUtils.postUserInfo(url, method, paramMap, headerMap, bodyBean)
    }
    emit(response)
}

private fun userInfoStart(httpCall: HttpCall<Any?>) {
    httpCall.onStart()
}

private fun userInfoError(httpCall: HttpCall<Any?>, url: String, e: Throwable) {
    e.printStackTrace()
    val ex = ExceptionHandler.handleException(e)
    // An exception thrown by the callback is logged here instead of escaping catch and failing the
    // collector.
    runCatching {
        httpCall.onFailure(ex.errCode, ex.errMsg)
    }.onFailure { error ->
        logi("url:$url 请求成功后onFailure1 ${ex.errCode}处理失败", "Network", error)
    }
}

private fun userInfoFinish(httpCall: HttpCall<Any?>, url: String) {
    // Guarded the same way as onFailure, so a throwing onFinish is only logged.
    kotlin.runCatching {
        httpCall.onFinish()
    }.onFailure { error ->
        logi("url:$url 请求成功后onFinish处理失败", "Network", error)
    }
}
