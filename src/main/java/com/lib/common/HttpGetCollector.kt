/*
 * Takes each parsed response from a flow and routes it to an HttpCall. onResponseData is called
 * first, whatever the response. Then either onData or onFailure runs. Each callback is wrapped so
 * that an exception it throws is logged with the url instead of breaking the flow.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import kotlinx.coroutines.flow.FlowCollector

class HttpGetCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(value: BaseResponse<T>?) {
        kotlin.runCatching {
            httpCall.onResponseData(value)
        }.onFailure {
            logi("url:${url} 请求成功后onResponseData处理失败", "Network", it)
        }
        // Only code 10000 counts as success. A null response goes to the failure branch.
        if (value != null && value.code == 10000) {
            kotlin.runCatching {
                httpCall.onData(value.data)
            }.onFailure {
                logi("url:${url} 请求成功后onData处理失败", "Network", it)
            }
        } else {
            val code: Int
            val msg: String?
            code = value?.code ?: -10002
            msg = value?.message
            kotlin.runCatching {
                httpCall.onFailure(code, msg)
            }.onFailure {
                logi("url:${url} 请求成功后onFailure2 ${code}处理失败", "Network", it)
            }
        }
    }
}
