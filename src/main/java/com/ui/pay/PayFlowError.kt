/*
 * Turns a request throwable into an error code and message and passes them to the call's onFailure
 * callback.
 */
package com.ui.pay

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

// 错误处理流程
internal fun payFlowError(httpCall: HttpCall<Any?>, url: String, e: Throwable) {
    // 捕获请求过程中的异常
    e.printStackTrace()
    val info = ExceptionHandler.handleException(e)
    // A throwing callback is logged rather than escaping the flow's catch handler.
    runCatching {
        httpCall.onFailure(info.errCode, info.errMsg)
    }.onFailure { handlerException ->
        logi(
            "url:" + url + " 请求成功后onFailure1 " + info.errCode + "处理失败",
            "Network", handlerException
        )
    }

}
