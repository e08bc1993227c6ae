/*
 * Calls the wrapped HttpCall's onFinish whether or not e is null, and logs anything onFinish
 * throws instead of rethrowing it.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

import kotlinx.coroutines.flow.FlowCollector

class HttpFinishHandler(
    val httpCall: HttpCall<Any?>,
    val url: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable?) {
        kotlin.runCatching {
            httpCall.onFinish()
        }.onFailure {
            logi("url:$url 请求成功后onFinish处理失败", "Network", it)
        }
    }
}
