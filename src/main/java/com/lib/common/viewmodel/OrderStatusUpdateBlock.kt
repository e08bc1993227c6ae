/*
 * Sends an order's id and new status to the server and reports each stage of the request to the
 * view model's flows. Every event is tagged with UPDATE_ORDER_STATUS. run must be called from a
 * coroutine.
 */
package com.lib.common.viewmodel

import com.lib.common.Http
import com.lib.network.core.HttpCall

internal class OrderStatusUpdateBlock<VM : BaseOrderViewModel>(
    private val id: String,
    private val status: Int,
    private val viewModel: VM
) {
    suspend fun run() {
        val urlStr = "app/updateOrderStatus"
        // LinkedHashMap keeps the parameters in insertion order, id then status.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["id"] = id
        params["status"] = status
        // Http.post serialises the map to JSON and reports every stage through the callback
        Http.post<String>(urlStr, params, object : HttpCall<String>() {
            override fun onStart() {
                viewModel.updateOrderStatus.tryEmit("开始请求${status}订单")
                // At start, a failure event with code -1 and no message is emitted, before any
                // real outcome arrives.
                viewModel.failedEvent.tryEmit(FailedEvent(UiAction.UPDATE_ORDER_STATUS, -1, null))
            }

            override fun onSuccess(data: String?) {
                viewModel.updateOrderStatus.tryEmit("请求${status}成功")
                viewModel.successEvent.tryEmit(UiAction.UPDATE_ORDER_STATUS)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Passes the server's code and message through unchanged.
                viewModel.failedEvent.tryEmit(FailedEvent(UiAction.UPDATE_ORDER_STATUS, code, msg))
            }

            override fun onFinish() {
                viewModel.finishEvent.tryEmit(UiAction.UPDATE_ORDER_STATUS)
            }
        })
    }
}
