/*
 * Maps a failed request's throwable through ExceptionHandler and hands the resulting error code
 * and message to the HttpCall's onFailure.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

/**
 * 构建请求失败处理
 */
internal suspend fun handlePostFailure(
    httpCall: HttpCall<Any?>,
    url: String?,
    e: Throwable,
) {
    e.printStackTrace()
    val exception = ExceptionHandler.handleException(e)
    // Any exception thrown by onFailure is caught here and passed to logi.
    kotlin.runCatching {
        httpCall.onFailure(exception.errCode, exception.errMsg)
    }.onFailure {
        "url:$url 请求成功后onFailure1 ${exception.errCode}处理失败".logi(tag = "Network", e = it)
    }
}
