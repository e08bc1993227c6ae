/*
 * Routes each response a request flow emits to an HttpCall. onResponseData always runs first. Then
 * onData runs when the code is 10000, and onFailure runs otherwise. Each callback is wrapped in
 * runCatching, so a throwing callback is logged under Network and the remaining callbacks and the
 * flow still go on.
 */
package com.ui.pjgl

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import kotlinx.coroutines.flow.FlowCollector

class PjglGetDataCollector<T>(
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
                    // A null response has no code, so it is reported as -10002 with a null
                    // message.
                    httpCall.onFailure(baseResponse?.code ?: -10002, baseResponse?.message)
                }.onFailure {
                    "url:$url 请求成功后onFailure2 ${baseResponse?.code ?: -10002}处理失败".logi("Network", it)
                }
            }
        }
    }
}
