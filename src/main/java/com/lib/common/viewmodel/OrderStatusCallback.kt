/*
 * Maps the outcome of an order status request onto the view model's updateLiveData: true when data
 * arrives, false on failure, with loadDialog flagged before the request.
 */
package com.lib.common.viewmodel

import com.lib.network.core.HttpCall

class OrderStatusCallback(
    private val model: BaseOrderViewModel,
) : HttpCall<String?>() {

    override fun onBefore() {
        super.onBefore()
        loadDialog = true
    }

    override fun onData(data: String?) {
        super.onData(data)
        model.updateLiveData.value = true
    }

    override fun onFailure(code: Int, msg: String?) {
        super.onFailure(code, msg)
        model.updateLiveData.value = false
    }
}
