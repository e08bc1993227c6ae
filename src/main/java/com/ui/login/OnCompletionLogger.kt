/*
 * Serves as the flow's completion step: calls onFinish on the wrapped HttpCall whether the flow
 * ended normally or failed, and logs anything it throws.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import kotlinx.coroutines.flow.FlowCollector

class OnCompletionLogger(private val httpCall: HttpCall<*>, private val url: String) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        cause: Throwable?
    ) {
        runCatching {
            httpCall.onFinish()
        }.onFailure {
            logi("url:$url 请求成功后onFinish处理失败", "Network", it)
        }
    }
}
