/*
 * Finish handler that calls httpCall.onFinish and logs any exception it throws, tagged with the
 * url, instead of propagating it.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

class UpdateUserInfoOnFinish(
    private val httpCall: HttpCall<String>,
    private val url: String,
) {
    fun run(emit: FlowCollector<BaseResponse<String?>?>) {
        runCatching {
            httpCall.onFinish()
        }.onFailure {
            logi(
                "url:${url} 请求成功后onFinish处理失败",
                "Network",
                it
            )
        }
    }
}
