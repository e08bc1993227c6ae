/*
 * Passes a failed request to the callback: ExceptionHandler turns the throwable into an error code
 * and message for onFailure.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

/**
 * 处理更新别名请求错误
 */
internal fun handleUpdateAliasError(
    throwable: Throwable,
    httpCall: HttpCall<String>,
    url: String
) {
    throwable.printStackTrace()
    val exception = ExceptionHandler.handleException(throwable)
    // If onFailure itself throws, that error is only logged with the url.
    runCatching {
        httpCall.onFailure(exception.errCode, exception.errMsg)
    }.onFailure {
        logi("url:$url 请求成功后onFailure1 ${exception.errCode}处理失败", "Network", it)
    }
}
