/*
 * Maps a throwable caught from the request flow to an error code and message through
 * ExceptionHandler and passes them to HttpCall.onFailure, logging instead of rethrowing anything
 * that callback throws.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

/**
 * @Description: onCatch 错误处理
 */
class HttpPostErrorHandler(private val httpCall: HttpCall<Any?>, private val url: String) {
    suspend fun handle(throwable: Throwable) {
        throwable.printStackTrace()
        val exceptionHandle = ExceptionHandler.handleException(throwable)
        runCatching {
            //业务自定义异常处理
            httpCall.onFailure(exceptionHandle.errCode, exceptionHandle.errMsg)
        }.onFailure {
            "url:$url 请求成功后onFailure1 ${exceptionHandle.errCode}处理失败".logi("Network", it)
        }
    }
}
