/*
 * Maps a request exception to an error code and message with ExceptionHandler and hands them to
 * the call's onFailure.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

//onFailure 回调
suspend inline fun onFailureBlock(
    httpCall: HttpCall<Any?>,
    url: String,
    e: Throwable
    ) {
    e.printStackTrace()
    val markError = ExceptionHandler.handleException(e)
    // Errors thrown by the callback are logged with the url and not rethrown.
    kotlin.runCatching {
        httpCall.onFailure(markError.errCode, markError.errMsg)
    }.onFailure { exception ->
        "url:$url 请求成功后onFailure1 ${markError.errCode}处理失败".logi("Network", exception)
    }
}
