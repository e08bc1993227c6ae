/*
 * Passes each emitted response to the HttpCall callbacks. onResponseData always runs first, then
 * either onData with the payload or onFailure with a code and message.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {

    override suspend fun emit(response: BaseResponse<T>?) {
        // Each callback runs inside runCatching, so an exception from one is logged and the later
        // callbacks still run.
        runCatching { //不阻拦异常
            httpCall.onResponseData(response)
        }.exceptionOrNull()?.let { logi("url:$url 请求成功后onResponseData处理失败", tag = "Network", throwable = it) }
        // Only code 10000 takes the success branch. Any other code, or a null response, goes to
        // onFailure.
        if (response?.code == 10000) {
            runCatching {
                //不阻拦异常
                httpCall.onData(response.data)
            }.exceptionOrNull()?.let { logi("url:$url 请求成功后onData处理失败", tag = "Network", throwable = it) }
        } else {
            // A null response reports code -10002 with a null message.
            val code = response?.code ?: -10002
            val message = response?.message
            runCatching {
                //不阻拦异常
                httpCall.onFailure(code, message)
            }.exceptionOrNull()?.let { logi("url:$url 请求成功后onFailure2 ${code}处理失败", tag = "Network", throwable = it) }
        }
    }

}
