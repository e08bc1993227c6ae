/*
 * Hands one emitted response to an HttpCall in a fixed order. onResponseData is called with the
 * raw response, then either onData with its payload or onFailure with its code and message.
 * Exceptions from any of these calls are caught and logged under Network, so none reaches the
 * flow.
 */
package com.ui.pjgl

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import kotlinx.coroutines.flow.FlowCollector

class PjglSubmitCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<T>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(baseResponse: BaseResponse<T>?) {
        kotlin.runCatching {
            httpCall.onResponseData(baseResponse)
        }.onFailure {
            "url:$url 请求成功后onResponseData处理失败".logi("Network", it)
        }
        when {
            // 10000 is the success code; anything else goes to onFailure
            baseResponse?.code == 10000 -> {
                kotlin.runCatching {
                    httpCall.onData(baseResponse?.data)
                }.onFailure {
                    "url:$url 请求成功后onData处理失败".logi("Network", it)
                }
            }
            else -> {
                kotlin.runCatching {
                    // With a null response the code falls back to -10002, so the call still gets a
                    // failure instead of nothing.
                    httpCall.onFailure(baseResponse?.code ?: -10002, baseResponse?.message)
                }.onFailure {
                    "url:$url 请求成功后onFailure2 ${baseResponse?.code ?: -10002}处理失败".logi("Network", it)
                }
            }
        }
    }
}
