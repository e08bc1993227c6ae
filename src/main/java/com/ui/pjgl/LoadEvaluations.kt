/*
 * Fetches one page of customer evaluations and feeds the outcome to an HttpCall. The GET request
 * runs on the IO dispatcher inside a flow. onStart fires before collection, and an upstream error
 * becomes onFailure(-10001). Completion calls finishSubmit, and each emitted response goes to
 * PjglGetDataCollector, which picks onData or onFailure.
 */
package com.ui.pjgl

import com.lib.framework.ext.logi
import com.lib.model.bean.EvaluationBean
import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils

import io.ktor.http.HttpMethod

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun loadEvaluations(mType :Int,model:PjglViewModel) {
    val url = "app/customer/evaluations"
    val parameter: MutableMap<String, Any?> = mutableMapOf()
    parameter["type"] = mType
    // page and limit are read from the model when this runs.
    parameter["page"] = model.page
    parameter["limit"] = model.limit
    val httpCall: HttpCall<List<EvaluationBean>> = LoggingHttpCall(EvaluationListCall(model))
    // If httpCall.onFailure inside the catch operator throws, that exception escapes the flow and
    // is handled by the outer onFailure below.
    KtorUtils.runCatching {
        flow {
            emit(request<List<EvaluationBean>>(url, HttpMethod.Get, parameter))
        }.flowOn(Dispatchers.IO)
            .onStart { httpCall.onStart() }
            .catch { httpCall.onFailure(-10001, it.message) }
            .onCompletion { finishSubmit(it, httpCall, url) }
            .collect(PjglGetDataCollector(this, httpCall, url))
    }.onFailure { e ->
        // the request pipeline itself failed; report it as -10001
        kotlin.runCatching {
            httpCall.onFailure(-10001, e.message)
        }.onFailure {
            "url:$url 请求成功后onFailure3 -10001处理失败".logi("Network", it)
        }
    }
}
