/*
 * Handles a failed pay request: prints the throwable, maps it through ExceptionHandler to an error
 * code and message, and passes them to onFailure of the HttpCall.
 */
package com.ui.pay

import com.lib.framework.ext.logi
import com.lib.model.bean.PayBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class PayErrorFlow(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<PayBean?>?>, e: Throwable) {
        e.printStackTrace()
        val exception = ExceptionHandler.handleException(e)
        // An exception thrown by onFailure is caught and logged under the Network tag with the url
        // and error code, so it does not escape this handler.
        kotlin.runCatching {
            httpCall.onFailure(exception.errCode, exception.errMsg)
        }.onFailure {
            "url:$url 请求成功后onFailure1 ${exception.errCode}处理失败".logi("Network", it)
        }
    }
}
