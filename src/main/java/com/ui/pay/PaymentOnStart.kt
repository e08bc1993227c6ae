/*
 * Forwards the start of a request to the HttpCall's onStart hook, without catching anything it
 * throws.
 */
package com.ui.pay

import com.lib.model.bean.PayBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

class PaymentOnStart(private val httpCall: HttpCall<Any?>) {

    suspend fun invoke(collector: FlowCollector<BaseResponse<PayBean?>?>) {
        httpCall.onStart()
    }
}
