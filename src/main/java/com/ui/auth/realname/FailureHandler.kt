/*
 * Turns a request error into an ApiException through ExceptionHandler and hands that exception's
 * code and message to the call's onFailure callback.
 */
package com.ui.auth.realname

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求失败处理器
 * 将异常转换为ApiException后回调 onFailure
 */
class FailureHandler(
    private val call: HttpCall<*>,
    private val url: String
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<out String?>?>, error: Throwable) {
        error.printStackTrace()
        var apiError: ApiException = ExceptionHandler.handleException(error)
            
        // An exception thrown inside onFailure is caught here and only logged with the url, so it
        // does not escape this handler.
        runCatching { call.onFailure(apiError.errCode, apiError.errMsg) }
            .onFailure {
                logi("url:$url " + "请求成功后onFailure1" + " ${apiError.errCode}处理失败", "Network", it)
            }
    }
}
