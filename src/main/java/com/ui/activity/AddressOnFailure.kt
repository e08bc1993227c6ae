/*
 * Turns a throwable from the address request into an error callback: the stack trace is printed,
 * ExceptionHandler maps the throwable to a code and message, and the call's onFailure receives
 * them.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

internal class AddressOnFailure(
    private val httpCall: HttpCall<List<AddressBean>>,
    private val url: String
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<List<AddressBean>?>?>, e: Throwable) {
        e.printStackTrace()
        val exceptionHandler = ExceptionHandler.handleException(e)
        // If the callback itself throws, that exception is only logged, so it cannot escape the
        // error path.
        runCatching {
            httpCall.onFailure(exceptionHandler.errCode, exceptionHandler.errMsg)
        }.onFailure {
            logi("url:$url 请求成功后onFailure1 ${exceptionHandler.errCode}处理失败", "Network", it)
        }
    }
}
