/*
 * Maps a Throwable to an error code and message with ExceptionHandler, then passes them to the
 * call's onFailure.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

fun postCatchFailureAlt(
    httpCall: HttpCall<Any?>,
    url: String,
    e: Throwable
) {
    e.printStackTrace()
    with(ExceptionHandler.handleException(e)) {
        // If onFailure itself throws, that exception is logged together with the url and
        // swallowed.
        kotlin.runCatching {
            httpCall.onFailure(errCode, errMsg)
        }.onFailure {
            "url:$url 请求成功后onFailure1 ${errCode}处理失败".logi("Network", it)
        }
    }
}
