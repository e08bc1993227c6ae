/*
 * Calls the HttpCall's onFinish hook after a request ends, logging any exception it throws with
 * the url under the Network tag.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TrackSubmitFinishLogger(
    private val httpCall: HttpCall<Any?>,
    private val url: String,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String?>?>, cause: Throwable?) {
        runCatching { httpCall.onFinish() }
            .onFailure {
                logi("url:$url 请求成功后onFinish处理失败", "Network", it)
            }
    }
}
