/*
 * Turns a thrown error into an onFailure call: the stack trace is printed, ExceptionHandler maps
 * the throwable to errCode and errMsg, and an exception from onFailure itself is logged with the
 * url, not rethrown.
 */
package com.ui.pjgl

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

fun pjglSubmitError(httpCall: HttpCall<Any?>, url: String, e:Throwable) {
    e.printStackTrace()
    ExceptionHandler.handleException(e).apply {
        kotlin.runCatching {
            httpCall.onFailure(errCode, errMsg)
        }.exceptionOrNull()?.let {
            "url:${url} 请求成功后onFailure1 ${errCode}处理失败".logi("Network", it)
        }
    }
}

class PjglSubmitError(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {

    /**
     * Does the same as pjglSubmitError; as a FlowCollector extension, it emits nothing to the
     * collector.
     */
    suspend fun FlowCollector<BaseResponse<String>>.run(e: Throwable) {
        e.printStackTrace()
        val exception = ExceptionHandler.handleException(e)
        runCatching {
            httpCall.onFailure(exception.errCode, exception.errMsg)
        }.onFailure {
            logi(
                "url:$url 请求成功后onFailure1 ${exception.errCode}处理失败",
                "Network",
                it
            )
        }
    }
}
