/*
 * Calls the HttpCall's onFinish and logs, with the url, any exception the callback throws instead
 * of propagating it.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

import kotlinx.coroutines.flow.FlowCollector

/**
 * 结束
 */
suspend fun FlowCollector<Any>.httpGetFinish(httpCall: HttpCall<Any?>, url: String) {
    kotlin.runCatching {
        httpCall.onFinish()
    }.onFailure {
        logi("url:${url} 请求成功后onFinish处理失败", "Network", it)
    }
}
