/*
 * Prints the stack trace, converts the error through ExceptionHandler and hands its code and
 * message to onFailure of the passed call, logging any exception from that callback under the
 * Network tag.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

private suspend fun HttpCall<Any?>.userInfoCatchFailureAgain(e: Throwable, call: HttpCall<Any?>,  url: String){
    e.printStackTrace()
    val httpError = ExceptionHandler.handleException(e)
    runCatching {
        call.onFailure(httpError.errCode, httpError.errMsg)
    }.onFailure { cause ->
        "url:$url 请求成功后onFailure1 ${httpError.errCode}处理失败".logi(e = cause, tag = "Network")
    }
}
