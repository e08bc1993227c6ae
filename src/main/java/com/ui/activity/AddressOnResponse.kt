/*
 * Acts as the collector for a decoded response. The whole response first goes to onResponseData,
 * then the response code routes it to either onData or onFailure; an exception from any of these
 * callbacks is logged, not rethrown.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

internal class AddressOnResponse<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<T?>,
    private val url: String
) : FlowCollector<BaseResponse<T?>?> {

    override suspend fun emit(value: BaseResponse<T?>?) {
        runCatching {
            httpCall.onResponseData(value)
        }.onFailure {
            logi("url:$url 请求成功后onResponseData处理失败", "Network", it)
        }
        // Only code 10000 counts as success. A null response leads to onResponseData(null)
        // followed by onFailure(-10002, null).
        if (value?.code == 10000) {
            runCatching {
                httpCall.onData(value.data)
            }.onFailure {
                logi("url:$url 请求成功后onData处理失败", "Network", it)
            }
        } else {
            runCatching {
                httpCall.onFailure(value?.code ?: -10002, value?.message)
            }.onFailure {
                logi("url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败", "Network", it)
            }
        }
    }
}
