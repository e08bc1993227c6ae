/*
 * Calls onFinish once the request ends; an exception from the callback is logged and swallowed.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> FlowCollector<T?>.smsCodeFinish(
    httpCall: HttpCall<Any?>,
    url: String,
) {
    //请求完成
    runCatching {
        httpCall.onFinish()
    }.onFailure {
        logi("url:$url 请求成功后onFinish处理失败", "Network", it)
    }
}
