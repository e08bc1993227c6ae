/*
 * Runs the call's onFinish hook, logging rather than propagating any exception it throws.
 */
package com.ui.order

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

internal inline fun finishCall(httpCall: HttpCall<*>, url: String) {
    kotlin.runCatching {
        httpCall.onFinish()
    }.onFailure {
        logi("url:${url} 请求成功后onFinish处理失败", "Network", it)
    }
}
