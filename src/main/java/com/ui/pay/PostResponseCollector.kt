/*
 * Routes each emitted BaseResponse to the HttpCall callbacks. onResponseData always runs first.
 * onData follows when code is 10000; otherwise onFailure gets the code and message. Each callback
 * is wrapped in runCatching, so one that throws is logged with the url and does not block the next
 * step.
 */
package com.ui.pay

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

// postRequest 响应收集器
// path: com/ui/pay/PostResponseCollector.kt
class PostResponseCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String
) : FlowCollector<BaseResponse<out T>?> {

    override suspend fun emit(baseResp: BaseResponse<out T>?) {
        runCatching {
            httpCall.onResponseData(baseResp)
        }.onFailure {
            logi("url:$url 请求成功后onResponseData处理失败", "Network", it)
        }

        if (baseResp != null && baseResp.code == 10000) {
            runCatching {
                httpCall.onData(baseResp?.data)
            }.onFailure {
                logi("url:$url 请求成功后onData处理失败", "Network", it)
            }
        } else {
            // 服务器返回数据失败
            runCatching {
                // A null response has no code, so -10002 is reported with a null message.
                val code = baseResp?.code ?: -10002
                val bm = baseResp?.message
                httpCall.onFailure(code, bm)
            }.onFailure {
                logi("url:$url 请求成功后onFailure2 ${baseResp?.code ?: -10002}处理失败", "Network", it)
            }
        }
    }
}
