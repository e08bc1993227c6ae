/*
 * Receives the decoded response from the flow and dispatches it to the call's hooks:
 * onResponseData sees every response, null included, then exactly one of onData or onFailure runs.
 */
package com.ui.order

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import kotlinx.coroutines.flow.FlowCollector

internal class ResponseCollector<T>(
    private val ktorUtils: KtorUtils,
    private val httpCall: HttpCall<T>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {

    override suspend fun emit(value: BaseResponse<T>?) {
        kotlin.runCatching {
            httpCall.onResponseData(value)
        }.onFailure {
            logi("url:${url} 请求成功后onResponseData处理失败", "Network", it)
        }
        // Only code 10000 goes to onData; a null response reports code -10002 with a null message.
        // Each hook's exception is logged, not rethrown.
        if (value?.code == 10000) {
            kotlin.runCatching {
                httpCall.onData(value.data)
            }.onFailure {
                logi("url:${url} 请求成功后onData处理失败", "Network", it)
            }
        } else {
            kotlin.runCatching {
                httpCall.onFailure(value?.code ?: -10002, value?.message)
            }.onFailure {
                logi("url:${url} 请求成功后onFailure2 ${value?.code ?: -10002}处理失败", "Network", it)
            }
        }
    }
}
