/*
 * Sends one parsed response to the HttpCall callbacks. onResponseData always runs first with the
 * raw value, null included; then onData runs only when code is 10000, and onFailure runs
 * otherwise. Each call is wrapped in runCatching, so a throwing callback is logged and does not
 * skip the next one.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class SmsCodeCollector<T>(
    private val ktorUtils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String,
) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(value: BaseResponse<T>?) {
        //返回数据
        runCatching {
            httpCall.onResponseData(value)
        }.onFailure {
            logi("url:$url 请求成功后onResponseData处理失败", "Network", it)
        }
        //BaseBean对象的接口进行处理
        if (value != null && value.code == 10000) {
            runCatching {
                httpCall.onData(value.data)
            }.onFailure {
                logi("url:$url 请求成功后onData处理失败", "Network", it)
            }
        } else {
            // 无响应时使用 -10002 作为错误码
            runCatching {
                // A null value reports -10002 with a null message, while a response with code 500
                // reports 500 and its own message.
                httpCall.onFailure(
                    value?.code ?: -10002,
                    value?.message
                )
            }.onFailure {
                logi("url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败", "Network", it)
            }
        }
    }
}
