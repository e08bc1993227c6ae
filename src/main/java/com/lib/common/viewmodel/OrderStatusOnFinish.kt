/*
 * Runs the call's onFinish callback and logs any exception it throws, with the url, instead of
 * letting it escape.
 */
package com.lib.common.viewmodel

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

/**
 * 请求onFinish
 *
 * @param httpCall 预执行请求工具
 * @param url 请求url
 */
internal inline fun orderStatusOnFinish(httpCall: HttpCall<Any?>, url: String) {
    runCatching {
        httpCall.onFinish()
    }.onFailure {
        logi("url:$url 请求成功后onFinish处理失败", tag = "Network", throwable = it)
    }
}
