/*
 * Has the same body as TrackSubmitFinishLogger: it calls onFinish on the HttpCall and, if that
 * throws, logs the error with the url instead of propagating it.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TrackSubmitFinishOnCompletion(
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
