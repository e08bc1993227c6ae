/*
 * Calls HttpCall.onStart when the flow starts, without the runCatching guard the other hooks use.
 */
package com.ui.shipments

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<BaseResponse<String?>>.onStartAction(response: HttpCall<Any?>) {
    response.onStart()
}
