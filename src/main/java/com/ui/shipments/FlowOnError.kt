/*
 * Turns a throwable caught from the request flow into a code and message through ExceptionHandler,
 * then reports them to HttpCall.onFailure and logs any exception that callback throws.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<BaseResponse<String?>>.onErrorAction(
    response: HttpCall<Any?>,
    url: String,
    e: Throwable,
) {
    e.printStackTrace()
    val errMsg = ExceptionHandler.handleException(e)
    runCatching {
        response.onFailure(errMsg.errCode, errMsg.errMsg)
    }.onFailure {
        "url:$url 请求成功后onFailure1 ${errMsg.errCode}处理失败".logi("Network", it)
    }
}
