/*
 * Emits nothing into the flow; collecting it only calls onStart on the wrapped HttpCall.
 */
package com.lib.common.manager

import com.lib.model.bean.OrderGjBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class TrackListStartBlock (
    private val httpCall: HttpCall<Any?>
) {
    suspend fun FlowCollector<BaseResponse<List<OrderGjBean>>?>.collect() {
        httpCall.onStart()
    }
}
