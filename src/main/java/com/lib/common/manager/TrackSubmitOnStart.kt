/*
 * Calls the HttpCall's onStart hook; the collector is received, but nothing is emitted to it.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TrackSubmitOnStart(private val httpCall: HttpCall<Any?>) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String?>?>) {
        httpCall.onStart()
    }
}
