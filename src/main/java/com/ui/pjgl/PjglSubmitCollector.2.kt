/*
 * Passes each emitted response to an HttpCall: onResponseData always runs first with the raw
 * value, then onData runs if the code is 10000, and onFailure runs otherwise. Each callback runs
 * in runCatching, so a throwing callback is logged under the "Network" tag with the url and never
 * stops the next step.
 */
package com.ui.pjgl

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class PjglSubmitCollector<T>(
    private val ktorUtils: KtorUtils,
    private val httpCall: HttpCall<T>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(value: BaseResponse<T>?) {
        kotlin.runCatching {
            httpCall.onResponseData(value)
        }.exceptionOrNull()?.let {
            "url:${url} 请求成功后onResponseData处理失败".logi("Network", it)
        }
        // A null response fails this check and reaches onFailure with code -10002 and a null
        // message.
        if (value?.code == 10000) {
            //需要判断为10000才成功
            kotlin.runCatching {
                httpCall.onData(value?.data)
            }.exceptionOrNull()?.let {
                "url:${url} 请求成功后onData处理失败".logi("Network", it)
            }
        } else {
            //请求失败，处理错误码
            kotlin.runCatching {
                httpCall.onFailure(value?.code ?: -10002, value?.message)
            }.exceptionOrNull()?.let {
                "url:${url} 请求成功后onFailure2 ${value?.code ?: -10002}处理失败".logi(
                    "Network",
                    it
                )
            }
        }
    }
}
