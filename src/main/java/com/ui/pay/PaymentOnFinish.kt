/*
 * Runs the HttpCall's onFinish hook for the request at url, logging anything it throws instead of
 * letting it propagate out of invoke.
 */
package com.ui.pay

import com.lib.framework.ext.logi
import com.lib.model.bean.PayBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

class PaymentOnFinish(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {

    suspend fun invoke(collector: FlowCollector<BaseResponse<PayBean?>?>, e: Throwable) {
        runCatching {
            httpCall.onFinish()
        }.onFailure {
            logi("url:${url} 请求成功后onFinish处理失败", "Network", it)
        }
    }
}
