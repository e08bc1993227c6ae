/*
 * Takes each decoded response and always gives the raw value to onResponseData first. It then
 * calls either onData for a success code or onFailure otherwise. Each callback runs inside
 * runCatching, so a callback that throws is logged and does not abort collection.
 */
package com.ui.auth.realname

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

internal class IdCardInfoResponseCollector<T>(
    private val ktorUtils: KtorUtils,
    private val httpCall: HttpCall<T>,
    private val url: String,
) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(value: BaseResponse<T>?) {
        runCatching { httpCall.onResponseData(value) }.onFailure {
            logi("url:$url 请求成功后onResponseData处理失败", "Network", it)
        }
        // 10000 is the success code; a missing response is reported as -10002
        (if (value == null || value.code != 10000) run {
            runCatching {
                httpCall.onFailure(
                    value?.code ?: -10002, value?.message
                )
            }.onFailure {
                logi("url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败", "Network", it)
            }
        } else run {
            runCatching {
                httpCall.onData(value.data)
            }.onFailure {
                logi("url:$url 请求成功后onData处理失败", "Network", it)
            }
        })
    }
}
