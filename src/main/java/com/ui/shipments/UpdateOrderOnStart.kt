/*
 * Calls the HttpCall's onStart hook when invoked and emits nothing to the given collector.
 */
package com.ui.shipments

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrderOnStart(private val httpCall: HttpCall<Any?>) {
  suspend operator fun invoke(collector: FlowCollector<BaseResponse<out String?>?>) {
    httpCall.onStart()
  }
}
