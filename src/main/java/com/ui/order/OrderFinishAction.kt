/*
 * Runs the onFinish callback that ends a request, and catches anything it throws instead of
 * letting it propagate.
 */
package com.ui.order

import com.lib.framework.ext.logi
import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OrderFinishAction(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {
    suspend fun execute(collector: FlowCollector<BaseResponse<List<OrderBean>>?>, e: Throwable) {
        // 请求完成回调
        kotlin.runCatching {
            // If onFinish throws, the exception is logged with the url under the Network tag.
            httpCall.onFinish()
        }.onFailure {
            logi("url:$url 请求成功后onFinish处理失败", "Network", it)
        }
    }
}
