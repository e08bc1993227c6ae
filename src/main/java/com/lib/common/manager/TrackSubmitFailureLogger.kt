/*
 * Reports a failed request to its HttpCall: the throwable's stack trace is printed,
 * ExceptionHandler turns it into an error code and message, and both go to onFailure.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

internal class TrackSubmitFailureLogger(
    private val httpCall: HttpCall<Any?>,
    private val url: String,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String?>?>, it: Throwable) {
        it.printStackTrace()
        val handleException = ExceptionHandler.handleException(it)
        // runCatching stops an exception thrown by the onFailure callback from escaping, and logs
        // it with the url and error code under the Network tag.
        runCatching { httpCall.onFailure(handleException.errCode, handleException.errMsg) }
            .onFailure {
                logi(
                    "url:$url 请求成功后onFailure1 ${handleException.errCode}处理失败",
                    "Network",
                    it
                )
            }
    }
}
