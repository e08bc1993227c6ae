/*
 * Maps a thrown exception to an error code and message through ExceptionHandler, then passes them
 * to the call's onFailure. If onFailure itself throws, that error is logged and not rethrown.
 */
package com.ui.auth.realname

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

internal fun idCardInfoError(httpCall: HttpCall<*>, url: String, e: Throwable) {
    e.printStackTrace()
    ExceptionHandler.handleException(e).let {
        runCatching { httpCall.onFailure(it.errCode, it.errMsg) }.onFailure { ex ->
            logi("url:$url 请求成功后onFailure1 ${it.errCode}处理失败", "Network", ex)
        }
    }
}
