/*
 * Helpers that drive one evaluation-list request through an HttpCall's callbacks inside a flow.
 * fetchEvaluations runs onBefore and onStartBefore, sends the request with Ktor and emits the
 * decoded response. The other helpers serve the flow's onStart, catch and onCompletion stages:
 * they run onStart, turn a thrown error into onFailure, and run onFinish. The failure and finish
 * helpers log any exception raised by the callback rather than letting it escape.
 */
package com.ui.pjgl

import com.lib.framework.ext.logi
import com.lib.model.bean.EvaluationBean
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.error.ExceptionHandler
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

@PublishedApi
internal suspend inline fun FlowCollector<BaseResponse<List<EvaluationBean>>>.fetchEvaluations(
    httpCall: HttpCall<List<EvaluationBean>>,
    utils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any>?,
    headerMap: Map<String, String?>?,
    bodyBean: Any?
) {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // The limit is in milliseconds, so sending and decoding must finish within 100 seconds.
    val result = withTimeout(100000) {
        val client = utils.httpClientAndroid
        val httpResponse = client.request {
            this.url(url)
            this.method = method
            // Shared base headers go on first, then query parameters, then the caller's own
            // headers.
            NetConfig.baseHeader?.run {
                forEach { pair ->
                    header(pair.key, pair.value)
                }
            }
            paramMap?.run {
                forEach { pair ->
                    parameter(pair.key, pair.value)
                }
            }
            headerMap?.run {
                forEach { pair ->
                    header(pair.key, pair.value)
                }
            }

            // A null body leaves the request without one.
            bodyBean?.run {
                when (this) {
                    is OutgoingContent -> {
                        setBody(this)
                    }

                    else -> {
                        setBody(this)
                    }
                }
            }
        }
        // Only status 200 is decoded. Any other status, even another 2xx, becomes an ApiException
        // carrying the status code and description for the catch stage.
        if (httpResponse.status.value == 200) {
            httpResponse.body<BaseResponse<List<EvaluationBean>>>()
        } else {
            throw ApiException(
                httpResponse.status.value,
                httpResponse.status.description
            )
        }

    }
    // Reached only after the body decoded without error, so at most one response is emitted per
    // call.
    emit(result)

}

@PublishedApi
internal suspend inline fun startEvaluationCall(httpCall: HttpCall<*>) {
    httpCall.onStart()
}

@PublishedApi
internal suspend inline fun handleEvaluationFailure(httpCall: HttpCall<*>, url: String, e: Throwable) {
    e.printStackTrace()
    // ExceptionHandler maps the raw error to the code and message passed to onFailure.
    val exception = ExceptionHandler.handleException(e)
    kotlin.runCatching {
        httpCall.onFailure(exception.errCode, exception.errMsg)
    }.onFailure {
        logi("url:$url 请求成功后onFailure1 ${exception.errCode}处理失败", "Network", it)
    }
}

@PublishedApi
internal suspend inline fun finishEvaluationCall(httpCall: HttpCall<*>, url: String) {
    kotlin.runCatching {
        httpCall.onFinish()
    }.onFailure {
        logi("url:$url 请求成功后onFinish处理失败", "Network", it)
    }
}
