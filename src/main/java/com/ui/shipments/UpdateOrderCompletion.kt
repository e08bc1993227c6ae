/*
 * Used as an onCompletion action, so it runs after the flow ends normally, with an error or by
 * cancellation. It always calls onFinish, ignores the cause and only logs an onFinish that throws.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrderCompletion(
    private val httpCall: HttpCall<*>,
    private val url: String
) : suspend (FlowCollector<BaseResponse<String>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse<String>>, cause: Throwable?) {
        KtorUtils.run {
            runCatching {
                httpCall.onFinish()
            }.onFailure {
                "url:$url 请求成功后onFinish处理失败".logi("Network", it)
            }
        }
    }

}
