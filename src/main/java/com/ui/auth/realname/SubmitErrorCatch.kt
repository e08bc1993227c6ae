/*
 * Maps a thrown error to an error code and message through ExceptionHandler and reports them to
 * httpCall.onFailure. If that callback throws, the exception is logged with the URL and not
 * rethrown.
 */
package com.ui.auth.realname

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

/**
 * 请求错误后，通知数据
 */
internal fun submitErrorCatch(
    httpCall: HttpCall<*>,
    url: String,
    e: Throwable
) {
    e.printStackTrace()
    ExceptionHandler.handleException(e)
        .let { error ->
            // 单独捕获onFailure1, 确保一定执行
            runCatching {
                httpCall.onFailure(error.errCode, error.errMsg)
            }.onFailure {
                logi("url:${url} 请求成功后onFailure1 ${error.errCode}处理失败", "Network", it)
            }
        }
}
