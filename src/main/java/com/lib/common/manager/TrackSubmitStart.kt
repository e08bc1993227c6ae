/*
 * Start step for a submit flow: it only fires the call's onStart hook and emits nothing.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class TrackSubmitStart(
    private val httpCall: HttpCall<Any?>
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<String?>?>
    ) {
        httpCall.onStart()
    }
}
