/*
 * Sends a decoded response to the HttpCall callbacks. onResponseData always gets the raw value
 * first. Code 10000 then sends the data to onData, and any other code, or a null response, goes to
 * onFailure. Each callback is wrapped so that a throw is only logged.
 */
package com.ui.order

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

// 最终收集器
class OrderResponseCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {

    override suspend fun emit(value: BaseResponse<T>?) {
        kotlin.runCatching {
            httpCall.onResponseData(value)
        }.onFailure {
            logi("url:$url 请求成功后onResponseData处理失败", "Network", it)
        }
        if (value?.code == 10000) {
            kotlin.runCatching {
                httpCall.onData(value.data)
            }.onFailure {
                logi("url:$url 请求成功后onData处理失败", "Network", it)
            }
        } else {
            kotlin.runCatching {
                // A null response has no code, so -10002 is passed with a null message.
                httpCall.onFailure(value?.code ?: -10002, value?.message)
            }.onFailure {
                logi("url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败", "Network", it)
            }
        }
    }
}
