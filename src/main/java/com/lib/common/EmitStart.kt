/*
 * Invokes httpCall.onStart() without emitting anything to the collector.
 */
package com.lib.common

import com.lib.network.core.HttpCall
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<*>.emitStart(
    httpCall: HttpCall<Any?>
) {
    httpCall.onStart()
}
