/*
 * Private copy of the failure step: the converted code and message go to onFailure, and any
 * exception onFailure throws is logged, not rethrown.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

private fun handleUpdateAliasErrorFallback(e: Throwable, httpCall: HttpCall<String>, url: String) {
    // 处理异常
    e.printStackTrace()
    val t = ExceptionHandler.handleException(e)
    runCatching {
        httpCall.onFailure(t.errCode, t.errMsg)
    }.onFailure {
        logi("url:$url 请求成功后onFailure1 ${t.errCode}处理失败", "Network", it)
    }
}
