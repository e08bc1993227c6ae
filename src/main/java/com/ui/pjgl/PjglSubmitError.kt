package com.ui.pjgl

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

fun pjglSubmitError(httpCall: HttpCall<Any?>, url: String, e:Throwable) {
    e.printStackTrace()
    // errCode and errMsg come from the handler's mapping of e.
    ExceptionHandler.handleException(e).apply {
        kotlin.runCatching {
            // A throwing onFailure is logged, not rethrown, so error handling cannot fail further.
            httpCall.onFailure(errCode, errMsg)
        }.exceptionOrNull()?.let {
            "url:${url} 请求成功后onFailure1 ${errCode}处理失败".logi("Network", it)
        }
    }
}
