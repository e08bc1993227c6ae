/*
 * Error handler for the login flow: prints the stack trace, maps the throwable through
 * ExceptionHandler to an error code and message, and hands them to httpCall.onFailure. It emits
 * nothing downstream.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<UserBean?>?>.smsLoginPostOnError(
    throwable: Throwable,
    httpCall: HttpCall<Any?>,
    url: String
) {
    throwable.printStackTrace()
    val handleException = ExceptionHandler.handleException(throwable)
    //网络请求出错的额外处理
    kotlin.runCatching {
        httpCall.onFailure(handleException.errCode, handleException.errMsg)
    }.onFailure {
        logi(
            "url:$url 请求成功后onFailure1 ${handleException.errCode}处理失败",
            "Network",
            it
        )
    }

}
