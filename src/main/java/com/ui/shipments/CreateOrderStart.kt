/*
 * Calls onStart on the HttpCall, and any exception from onStart propagates to the caller.
 */
package com.ui.shipments

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CreateOrderStart(
    private val httpCall: HttpCall<Any?>
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<String?>?>) {
        httpCall.onStart()
    }
}
