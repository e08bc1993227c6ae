/*
 * Marks a request's start by calling onStart of the HttpCall; the collector receives nothing.
 */
package com.ui.pay

import com.lib.model.bean.PayBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class PayStartFlow(
    private val httpCall: HttpCall<Any?>
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<PayBean?>?>) {
        httpCall.onStart()
    }
}
