/*
 * Asks the server for one order's payment status after a one-second pause, and posts the raw
 * string reply to the view model's payStatusLiveData.
 */
package com.ui.pay

import com.lib.common.Http
import com.lib.network.core.HttpCall
import kotlinx.coroutines.delay

class PayStatusTask(
    private val outTradeNo: String,
    private val model: PayViewModel
) {

    suspend fun execute() {
        // Suspends only the calling coroutine, so this delay does not block a thread.
        delay(1000)
        val url = "app/paystatus"
        val params: MutableMap<String, String?> = mutableMapOf()
        params["out_trade_no"] = outTradeNo
        Http.post(
            url,
            call = object : HttpCall<String>() {
                override fun onData(data: String?) {
                    // postValue can be called from any thread; a null reply is posted as null.
                    model.payStatusLiveData.postValue(data)
                }
            },
            params = params
        )
    }
}
