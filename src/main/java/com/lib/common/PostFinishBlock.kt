/*
 * Calls the wrapped call's onFinish, logging rather than rethrowing anything that callback throws,
 * tagged with the URL.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import kotlinx.coroutines.flow.FlowCollector

class PostFinishBlock(
    private val httpCall: HttpCall<Any?>,
    private val url: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        runCatching {
            httpCall.onFinish()
        }.exceptionOrNull()?.apply {
            logi("url:${url} 请求成功后onFinish处理失败", "Network", this)
        }
    }
}
