/*
 * Calls the callback's onFinish, catching any exception it throws and logging it with the request
 * url.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

fun  handlePostFinish(
    delegateHttpCall: HttpCall<Any?>,
    url: String,
) {
    kotlin.runCatching {
        delegateHttpCall.onFinish()
    }.onFailure {
        logi("url:$url 请求成功后onFinish处理失败", "Network", it)
    }
}
