/*
 * Runs the wrapped call's onFinish when a payment flow ends, whatever the cause; an exception
 * thrown by onFinish is logged with the request URL under the Network tag instead of propagating.
 */
package com.ui.pay

import com.lib.framework.ext.logi
import com.lib.model.bean.PayBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class PaymentCompletionHandler(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {
    fun handle(collector: FlowCollector<BaseResponse<out PayBean>>, cause: Throwable?) {
        runCatching {
            httpCall.onFinish()
        }.onFailure { t ->
            logi("url:$url \u8bf7\u6c42\u6210\u529f\u540eonFinish\u5904\u7406\u5931\u8d25", "Network", t)
        }
    }
}
