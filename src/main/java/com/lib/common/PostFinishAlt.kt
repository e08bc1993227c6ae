/*
 * Calls onFinish on the given HttpCall and logs, rather than rethrows, any exception from it.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

fun postFinishAlt(
    httpCall: HttpCall<Any?>,
    url: String
) {
    kotlin.runCatching {
        httpCall.onFinish()
    }.onFailure {
        "url:$url 请求成功后onFinish处理失败".logi("Network", it)
    }
}
