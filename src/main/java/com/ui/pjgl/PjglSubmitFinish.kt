/*
 * Calls onFinish on the HttpCall and logs with the url, not rethrowing, if that callback throws.
 */
package com.ui.pjgl

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

fun pjglSubmitFinish(httpCall: HttpCall<Any?>, url: String) {
    kotlin.runCatching {
        httpCall.onFinish()
    }.exceptionOrNull()?.let {
        "url:${url} 请求成功后onFinish处理失败".logi("Network", it)
    }
}
