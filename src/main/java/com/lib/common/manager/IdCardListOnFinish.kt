/*
 * Calls httpCall.onFinish and logs any exception it throws, with the request url, instead of
 * letting it propagate.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.AuthBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class IdCardListOnFinish(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<List<AuthBean>>>, e: Throwable) {
        runCatching {
            httpCall.onFinish()
        }.onFailure {
            "url:$url 请求成功后onFinish处理失败".logi("Network", it)
        }
    }
}
