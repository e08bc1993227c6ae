/*
 * Hands each emitted BaseResponse to an HttpCall. onResponseData always gets the raw value first;
 * then onData gets the payload when the code is 10000, and onFailure gets the code otherwise. Each
 * callback runs inside runCatching, so an exception is logged with the URL and neither stops the
 * next step nor leaves emit.
 */
package com.ui.auth.realname

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector2<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<T>,
    private val url: String
) :
    FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(value: BaseResponse<T>?) {
        runCatching {
            httpCall.onResponseData(value)
        }.onFailure { e: Throwable ->
            logi(
                "url:$url 请求成功后onResponseData处理失败",
                "Network",
                e
            )
        }
        //正确返回
        if (value != null && value.code == 10000) {
            runCatching {
                httpCall.onData(value.data)
            }.onFailure { e: Throwable ->
                logi("url:$url 请求成功后onData处理失败", "Network", e)
            }
        } else {
            runCatching {
                // A null response reports -10002 with a null message, so code 500 gives
                // onFailure(500, message) while a missing response gives onFailure(-10002, null).
                httpCall.onFailure(value?.code ?: -10002, value?.message)
            }.onFailure { e: Throwable ->
                logi(
                    "url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败",
                    "Network",
                    e
                )
            }
        }
    }
}
