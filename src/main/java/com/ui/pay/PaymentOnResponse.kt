/*
 * Collects each parsed response and routes it to HttpCall callbacks. onResponseData always gets
 * the raw value first, then the response code picks onData or onFailure. Each callback sits in its
 * own runCatching, so a throwing callback is logged and the next step still runs.
 */
package com.ui.pay

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import kotlinx.coroutines.flow.FlowCollector

class PaymentOnResponse<T>(
    private val ktorUtils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {

    override suspend fun emit(value: BaseResponse<T>?) {
        // 4. 根据 code 分流处理

        runCatching {
            //原始数据
            httpCall.onResponseData(value)
        }.onFailure {
            logi("url:${url} 请求成功后onResponseData处理失败", "Network", it)
        }

        // A null value fails this check (null == 10000 is false), so it goes to the failure
        // branch.
        if (value?.code == 10000) {
            runCatching {
                //成功的数据
                httpCall.onData(value.data)
            }.onFailure {
                logi("url:${url} 请求成功后onData处理失败", "Network", it)
            }
        } else {
            //再包装一层,catch 住
            runCatching {
                // For a null response the code falls back to -10002 and the message is null.
                httpCall.onFailure(
                    value?.code ?: -10002,
                    value?.message
                )
            }.onFailure {
                logi(
                    "url:${url} 请求成功后onFailure2 ${value?.code ?: -10002}处理失败",
                    "Network",
                    it
                )
            }
        }

    }
}
