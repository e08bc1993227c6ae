/*
 * Reports a failed request: ExceptionHandler maps the throwable to an error code and message, and
 * these are passed to the call's onFailure callback.
 */
package com.lib.common.viewmodel

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

/**
 * 请求onError
 *
 * @param httpCall 预执行请求工具
 * @param url 请求url
 * @param e error异常类
 */
internal inline fun orderStatusOnError(httpCall: HttpCall<*>, url: String, e: Throwable) {
    e.printStackTrace()
    val exception = ExceptionHandler.handleException(e)
    // Any exception thrown by onFailure is logged with the url and code, not rethrown.
    runCatching {//onFailure回调失败也catch
        httpCall.onFailure(exception.errCode, exception.errMsg)
    }.onFailure {
        logi("url:$url 请求成功后onFailure1 ${exception.errCode}处理失败", tag = "Network", throwable = it)
    }
}
