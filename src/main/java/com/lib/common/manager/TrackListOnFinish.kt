/*
 * Completion step for a track-list flow: runs the call's onFinish hook and logs any exception it
 * throws, with the request URL, instead of letting it escape.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.OrderGjBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class TrackListOnFinish(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<List<OrderGjBean?>?>?>,
        e: Throwable
    ) {
        runCatching {
            httpCall.onFinish()
        }.onFailure {
            logi("url:$url 请求成功后onFinish处理失败", "Network", it)
        }

    }
}
