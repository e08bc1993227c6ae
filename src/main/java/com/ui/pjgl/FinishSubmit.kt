/*
 * Runs the HttpCall's onFinish when a request flow completes, logging rather than rethrowing any
 * exception it throws.
 */
package com.ui.pjgl

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<*>.finishSubmit(e:Throwable?,httpCall: HttpCall<*>,url :String) {
    kotlin.runCatching {
        httpCall.onFinish()
    }.onFailure {
        "url:$url 请求成功后onFinish处理失败".logi("Network", it)
    }
}
