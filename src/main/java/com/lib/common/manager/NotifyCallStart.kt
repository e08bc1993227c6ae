/*
 * Forwards to httpCall.onStart; unlike the finish and failure handlers, any exception it throws
 * reaches the caller.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BaseResponse<String?>?>.notifyCallStart(httpCall: HttpCall<Any?>) {
    httpCall.onStart()
}
