/*
 * Receives each decoded response and sends it to the HttpCall: onResponseData for every value,
 * then onData for success or onFailure otherwise. Every callback is wrapped so its exceptions are
 * logged and never stop the flow.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class SmsLoginResponseCollector<T> constructor(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String
) :
    FlowCollector<BaseResponse<T>?> {

    override suspend fun emit(value: BaseResponse<T>?) {
        runCatching { httpCall.onResponseData(value) }
            .onFailure { logi("url:$url 请求成功后onResponseData处理失败", "Network", it) }

        // Only code 10000 counts as success, and a null response goes to the failure branch.
        if (value != null && value.code == 10000) {
            runCatching {
                httpCall.onData(value?.data)
            }.onFailure {
                logi("url:$url 请求成功后onData处理失败", "Network", it)
            }
        } else {

            // A null response reports code -10002 with a null message, while a non-success body
            // keeps its own code and message.
            val code = value?.code ?: -10002
            val msg = value?.message

            runCatching { httpCall.onFailure(code, msg) }.onFailure {
                logi("url:$url 请求成功后onFailure2 ${code}处理失败", "Network", it)
            }

        }
    }

}
