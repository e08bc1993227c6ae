/*
 * Fires the onStart callback before a request; unlike the other actions, it does not catch
 * exceptions thrown by onStart.
 */
package com.ui.order

import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OrderStartAction(private val httpCall: HttpCall<Any?>) {
    suspend fun execute(collector: FlowCollector<BaseResponse<List<OrderBean>>?>) {
        // 请求回调前置操作
        httpCall.onStart()
    }
}
