/*
 * Calls onFinish on the HttpCall when a request ends. If onFinish throws, the exception is logged
 * under the Network tag and swallowed.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderFinallyBlock(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<String?>?>) {
        runCatching {
            httpCall.onFinish()
                //不阻拦异常
        }.exceptionOrNull()?.let { logi("url:$url 请求成功后onFinish处理失败", tag = "Network", throwable = it) }
    }

}
