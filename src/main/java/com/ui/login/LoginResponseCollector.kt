/*
 * Handles each emitted response in a fixed order: onResponseData runs first for every value, then
 * the business code chooses onData for 10000 or onFailure for anything else. Each callback runs
 * inside runCatching, so an exception in one is logged and does not stop the next.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 数据返回
 */
internal class LoginResponseCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<T>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(value: BaseResponse<T>?) {
        runCatching {
            // 请求后的数据处理
            httpCall.onResponseData(value)
        }.onFailure {
            logi("url:$url 请求成功后onResponseData处理失败", "Network", it)
        }
        // 业务 code 10000 为成功
        if (value?.code == 10000) {
            runCatching {
                // 成功处理
                httpCall.onData(value?.data)
            }.onFailure {
                logi("url:$url 请求成功后onData处理失败", "Network", it)
            }
        } else {
            // 返回为空时用 -10002
            val code = value?.code ?: -10002
            val msg = value?.message

            runCatching {
                // 业务失败处理
                httpCall.onFailure(code, msg)
            }.onFailure {
                logi("url:$url 请求成功后onFailure2 ${code}处理失败", "Network", it)
            }
        }
    }
}
