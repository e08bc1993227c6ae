/*
 * Routes each parsed BaseResponse to HttpCall callbacks: every value, null included, goes to
 * onResponseData, then to onData with the payload or onFailure with code and message. Each
 * callback runs inside runCatching, so a throwing callback is only logged and never stops
 * collection.
 */
package com.ui.pbsj

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class PostResponseCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String
): FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(value: BaseResponse<T>?) {
        runCatching {
            httpCall.onResponseData(value)
        }.onFailure {
            logi("url:$url 请求成功后onResponseData处理失败", "Network", throwable = it)
        }
        // 10000 marks a successful business response
        if (value != null && value.code == 10000) {
            val t = runCatching {
                httpCall.onData(value.data)
            }
            t.onFailure {
                logi("url:$url 请求成功后onData处理失败", "Network", throwable = it)
            }
        } else {
            val t = runCatching {
                // A null response or null code reports -10002; a response with code 500 reports
                // 500 and its message.
                httpCall.onFailure(value?.code?:-10002, value?.message)
            }
            t.onFailure {
                logi("url:$url 请求成功后onFailure2 ${value?.code?:-10002}处理失败", "Network", throwable = it)
            }
        }
    }
}
