/*
 * Collector that routes each BaseResponse to the HttpCall callbacks. The raw response goes to
 * onResponseData, then code 10000 sends data to onData and any other code goes to onFailure. A
 * throwing callback is caught and logged with the url, so a later step still runs.
 */
package com.ui.pbsj

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class DriversResponseCollector<T>(private val utils: KtorUtils, private val httpCall: HttpCall<T>, private val url: String) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(response: BaseResponse<T>?) {
        runCatching {
            httpCall.onResponseData(response)
        }.onFailure {
            "url:$url 请求成功后onResponseData处理失败".logi("Network", it)
        }
        // A missing response becomes -10000 here and lands in else, never in the success branch.
        when (response?.code ?: -10000) {
            10000 -> {
                runCatching {
                    // 返回数据成功
                    httpCall.onData(response?.data)
                }.onFailure {
                    "url:$url 请求成功后onData处理失败".logi("Network", it)
                }
            }
            else -> {
                runCatching {
                    // Code -10002 reaches onFailure only when response is null.
                    httpCall.onFailure(response?.code ?: -10002, response?.message)
                }.onFailure {
                    "url:$url 请求成功后onFailure2 ${response?.code ?: -10002}处理失败".logi("Network", it)
                }
            }

        }
    }
}
