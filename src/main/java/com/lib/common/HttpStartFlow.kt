/*
 * Calls the wrapped HttpCall's onStart to mark a request as in progress; nothing is emitted to the
 * collector.
 */
package com.lib.common

import com.lib.network.core.HttpCall

import kotlinx.coroutines.flow.FlowCollector

class HttpStartFlow(
    val httpCall: HttpCall<Any?>,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        //请求中 用于显示loading
        httpCall.onStart()
    }
}
