/*
 * Passes each parsed response to the HttpCall: the whole response goes to onResponseData first,
 * then by code either the data to onData or the code and message to onFailure. A throw from any
 * callback is only logged, so the later step still runs.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class RawResponseCollector<T>(
    val utils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {

    override suspend fun emit(value: BaseResponse<T>?) {
        runCatching {
            httpCall.onResponseData(value)
        }.onFailure {
            logi("url:$url 请求成功后onResponseData处理失败", "Network", it)
        }

        //10000 为成功码
        if (value?.code == 10000) {
            runCatching {
                httpCall.onData(value?.data)
            }.onFailure {
                logi("url:$url 请求成功后onData处理失败", "Network", it)
            }
        } else {
            runCatching {
                // A null response reports -10002 with a null message; any other code but 10000 is
                // passed on as it stands.
                httpCall.onFailure(value?.code ?: -10002, value?.message)
            }.onFailure {
                logi("url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败", "Network", it)
            }
        }
    }
}
