/*
 * Fires the wrapped call's onStart hook when invoked; nothing is emitted to the collector.
 */
package com.lib.common

import com.lib.network.core.HttpCall
import kotlinx.coroutines.flow.FlowCollector

class PostStartBlock(
    private val httpCall: HttpCall<Any?>
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        httpCall.onStart()
    }
}
