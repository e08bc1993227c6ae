/*
 * Turns a flow exception into an error code and message through ExceptionHandler and passes them
 * to httpCall.onFailure, after printing the stack trace.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.AuthBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class IdCardListOnError(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<List<AuthBean>>>, e: Throwable) {
        e.printStackTrace()
        val error = ExceptionHandler.handleException(e)
        // An exception thrown by onFailure is logged with the url and then dropped, so it does not
        // reach the flow.
        runCatching {
            httpCall.onFailure(error.errCode, error.errMsg)
        }.onFailure {
            "url:$url 请求成功后onFailure1 ${error.errCode}处理失败".logi(
                "Network",
                it
            )
        }
    }
}
