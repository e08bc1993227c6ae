/*
 * Maps a failure through ExceptionHandler to an error code and message, passes them to onFailure,
 * and logs rather than rethrows anything onFailure throws.
 */
package com.ui.pbsj

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

internal suspend fun handleDriversError(httpCall: HttpCall<*>, url: String, e: Throwable) {
    e.printStackTrace()
    val exception = ExceptionHandler.handleException(e)
    runCatching {
        httpCall.onFailure(exception.errCode, exception.errMsg)
    }.onFailure {
        logi("url:$url 请求成功后onFailure1 ${exception.errCode}处理失败", "Network", it)
    }
}
