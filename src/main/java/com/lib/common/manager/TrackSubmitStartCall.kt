/*
 * Flow start hook that calls onStart on the wrapped call and emits nothing into the collector.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class TrackSubmitStartCall(private val httpCall: HttpCall<*>) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String?>?>) {
        httpCall.onStart()
    }
}
