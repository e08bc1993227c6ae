/*
 * Turns a thrown request error into an onFailure callback, using the code and message that
 * ExceptionHandler derives; a throwing callback is logged, not rethrown.
 */
package com.ui.order

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

internal fun handleDriverOrdersError(httpCall: HttpCall<Any?>, url: String, e: Throwable) {
    //HTTP异常捕获
    e.printStackTrace()
    //请求失败onFailure1
    val data =
        ExceptionHandler.handleException(e)
    runCatching {
        httpCall.onFailure(
            code = data.errCode,
            msg = data.errMsg
        )
    }.onFailure {
        "url:$url 请求成功后onFailure1 ${data.errCode}处理失败".logi("Network", it)
    }
}
