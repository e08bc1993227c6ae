/*
 * Handles a failed request. It prints the stack trace, converts the throwable through
 * ExceptionHandler into an error code and message, and passes those to the HttpCall's onFailure. A
 * throwing onFailure is only logged, and the collector is never used.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressOnError(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<AddressBean>?>, e: Throwable) {
        e.printStackTrace()
        val apiException = ExceptionHandler.handleException(e)
        try {
            httpCall.onFailure(apiException.errCode, apiException.errMsg)
        } catch (e: Throwable) {
            logi(
                "url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败",
                "Network",
                e
            )
        }
    }
}
