/*
 * Turns a request failure into the HttpCall's onFailure callback: the throwable is printed, then
 * mapped by ExceptionHandler to an error code and message.
 */
package com.lib.common.viewmodel

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

/**
 * Post API错误
 */
suspend fun postOnError(httpCall: HttpCall<Any?>, url: String, e: Throwable){
    e.printStackTrace()
    //处理异常
    val exception = ExceptionHandler.handleException(e)
    //处理错误
    kotlin.runCatching {
        httpCall.onFailure(exception.errCode, exception.errMsg)
    }.onFailure {
        // An exception thrown by onFailure is only logged here and not rethrown.
        logi(
            "url:$url 请求成功后onFailure1 ${exception.errCode}处理失败",
            "Network",
            it
        )
    }
}
