/*
 * Calls HttpCall.onStart from a suspend block that takes a FlowCollector, and emits nothing.
 */
package com.lib.common

import com.lib.network.core.HttpCall
import kotlinx.coroutines.flow.FlowCollector

class GetOnStartBlock(
    private val httpCall : HttpCall<Any?>,
): suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<Any>) {
        //请求开始执行 例如 显示 Loading 等
        httpCall.onStart()
    }
}
