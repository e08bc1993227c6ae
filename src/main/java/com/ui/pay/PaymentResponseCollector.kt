/*
 * Turns each emitted BaseResponse into HttpCall callbacks: onResponseData first, then onData for
 * code 10000 or onFailure otherwise. Each callback runs inside runCatching, so its exception is
 * logged with the URL instead of breaking the flow.
 */
package com.ui.pay

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class PaymentResponseCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(value: BaseResponse<T>?) {
        val response = value
        runCatching {
            httpCall.onResponseData(response)
        }.onFailure { t ->
            logi("url:$url \u8bf7\u6c42\u6210\u529f\u540eonResponseData\u5904\u7406\u5931\u8d25", "Network", t)
        }
        if (response != null && response.code == 10000) {
            runCatching {
                httpCall.onData(response.data)
            }.onFailure { t ->
                logi("url:$url \u8bf7\u6c42\u6210\u529f\u540eonData\u5904\u7406\u5931\u8d25", "Network", t)
            }
        } else {
            // A null response becomes failure code -10002 with a null message; a non-null response
            // keeps its own code, so code 500 goes to onFailure(500, message).
            val code = response?.code ?: -10002
            val msg = response?.message
            runCatching {
                httpCall.onFailure(code, msg)
            }.onFailure { t ->
                logi("url:$url \u8bf7\u6c42\u6210\u529f\u540eonFailure2 ${response?.code ?: -10002}\u5904\u7406\u5931\u8d25", "Network", t)
            }
        }
    }
}
