/*
 * Calls httpCall.onFinish, and any exception it throws is logged with the url under the Network
 * tag instead of propagating.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BaseResponse<String?>?>.handleCallFinish(
    httpCall: HttpCall<Any?>,
    url: String
) {
    runCatching {
        httpCall.onFinish()
    }.onFailure { e ->
        logi(
            msg = "url:$url 请求成功后onFinish处理失败",
            tag = "Network",
            throwable = e
        )
    }
}
