/*
 * Turns a thrown error into an error code and message through ExceptionHandler and passes them to
 * httpCall.onFailure. If onFailure itself throws, that error is logged, not rethrown.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

fun deleteAddressOnError(httpCall: HttpCall<Any?>, url: String, e: Throwable) {
    e.printStackTrace()
    val exception = ExceptionHandler.handleException(e)
    exception.run {
        runCatching {
            httpCall.onFailure(errCode, errMsg)//请求失败
        }.onFailure { error ->
            logi(
                msg = "url:${url} 请求成功后onFailure1 ${errCode}处理失败",
                tag = "Network",
                throwable = error
            )
        }
    }
}
