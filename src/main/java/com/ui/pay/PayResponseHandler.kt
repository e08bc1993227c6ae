/*
 * Collects each response emitted by a request flow and passes it to the call's callbacks.
 * onResponseData always receives the raw value first, then either onFailure or onData runs,
 * depending on the business code.
 */
package com.ui.pay

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 响应处理器 - 处理请求成功后的回调
 */
class PayResponseHandler<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String,
) : FlowCollector<BaseResponse<T>?> {

    override suspend fun emit(value: BaseResponse<T>?) {
        // Each callback is wrapped on its own, so one that throws does not skip the next.
        runCatching {
            httpCall.onResponseData(value)
        }.onFailure { e ->
            logi("url:" + url + " 请求成功后onResponseData处理失败", "Network", e)
        }
        // Only code 10000 counts as success. A null response has a null code, so it lands here and
        // reports -10002 with a null message.
        if (value?.code != 10000) {
            runCatching {
                httpCall.onFailure(value?.code ?: -10002, value?.message)
            }.onFailure { e ->
                logi(
                    "url:" + url + " 请求成功后onFailure2 " + (value?.code ?: -10002) + "处理失败", "Network",
                    e
                )
            }

        } else {
            runCatching {
                httpCall.onData(value?.data)
            }.onFailure { e ->
                logi(
                    "url:" + url + " 请求成功后onData处理失败",
                    "Network", e
                )
            }

        }
    }
}
