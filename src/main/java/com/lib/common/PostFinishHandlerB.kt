/*
 * Calls the HttpCall's onFinish, catching any exception from it and passing it to logi.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

/**
 * 构建请求完毕处理
 */
internal suspend fun handlePostFinishB(
    httpCall: HttpCall<Any?>,
    url: String?,
    cause: Throwable?,
) {
    kotlin.runCatching {
        httpCall.onFinish()
    }.onFailure {
        "url:$url 请求成功后onFinish处理失败".logi(tag = "Network", e = it)
    }
}
