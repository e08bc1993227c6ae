/*
 * Receives the single response emitted by post's flow and turns it into callbacks: onResponseData
 * always, then onData or onFailure depending on the code, each wrapped so a throwing handler is
 * only logged.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<T?>,
    private val url: String
) : FlowCollector<BaseResponse<out T?>?> {
    override suspend fun emit(value: BaseResponse<out T?>?) {
        runCatching {
            httpCall.onResponseData(value)
        }.onFailure {
            logi("url:$url 请求成功后onResponseData处理失败", "Network", it)
        }

        // Only code 10000 counts as success; a null response or any other code goes to onFailure.
        if (value?.code == 10000) {
            // 请求成功
            runCatching {
                httpCall.onData(value?.data)
            }.onFailure {
                logi("url:$url 请求成功后onData处理失败", "Network", it)
            }
        } else {
            // 请求失败，无响应时为-10002
            val code = value?.code ?: -10002
            runCatching {
                httpCall.onFailure(code, value?.message)
            }.onFailure {
                logi("url:$url 请求成功后onFailure2 ${code}处理失败", "Network", it)
            }
        }
    }

}
