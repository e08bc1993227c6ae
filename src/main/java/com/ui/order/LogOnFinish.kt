/*
 * Calls onFinish, logging rather than propagating any exception it throws.
 */
package com.ui.order

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

internal fun logOnFinish(httpCall: HttpCall<Any?>, url: String) {
    runCatching {
        httpCall.onFinish()
    }.onFailure {
        "url:$url 请求成功后onFinish处理失败".logi("Network", it)
    }
}
