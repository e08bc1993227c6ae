/*
 * Maps a thrown error to a code and message through ExceptionHandler and passes them to onFailure
 * of the call passed in, logging any exception that callback throws instead of rethrowing it.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

private suspend fun HttpCall<Any?>.userInfoCatchFailure(e: Throwable, call: HttpCall<Any?>,  url: String){
    e.printStackTrace()
    val httpError = ExceptionHandler.handleException(e)
    runCatching {
        call.onFailure(httpError.errCode, httpError.errMsg)
    }.onFailure { cause ->
        "url:$url 请求成功后onFailure1 ${httpError.errCode}处理失败".logi(e = cause, tag = "Network")
    }
}
