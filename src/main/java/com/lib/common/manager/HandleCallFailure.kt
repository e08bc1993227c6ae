/*
 * Turns a thrown error into an error code and message through ExceptionHandler and passes them to
 * httpCall.onFailure.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理响应和异常回调（失败）
 */
private suspend fun FlowCollector<BaseResponse<String?>?>.handleCallFailure(
    httpCall: HttpCall<Any?>,
    url: String,
    e: Throwable
) {
    e.printStackTrace()
    val err = ExceptionHandler.handleException(e)
    // 处理响应错误的通用逻辑
    runCatching {
        httpCall.onFailure(err.errCode, err.errMsg)
    }.onFailure { innerError ->
        logi(
            msg = "url:$url 请求成功后onFailure1 ${err.errCode}处理失败",
            tag = "Network",
            throwable = innerError
        )
    }
}
