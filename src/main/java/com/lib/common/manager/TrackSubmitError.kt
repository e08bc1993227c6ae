/*
 * Error step for a submit flow: prints the exception, maps it through ExceptionHandler to a code
 * and message, and reports those to the call's onFailure.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class TrackSubmitError(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<String?>?>,
        e: Throwable
    ) {
        //捕获异常
        e.printStackTrace()
        //处理异常
        val errResult = ExceptionHandler.handleException(e)
        // An exception thrown inside onFailure is only logged, so this error handling cannot
        // itself throw.
        runCatching {
            httpCall.onFailure(errResult.errCode, errResult.errMsg)
        }.onFailure {
            logi("url:$url 请求成功后onFailure1 ${errResult.errCode}处理失败", "Network", it)
        }

    }
}
