/*
 * Reports a failed request to the HttpCall: the throwable is printed, then ExceptionHandler maps
 * it to a code and message that are handed to onFailure.
 */
package com.ui.pbsj

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler

class PostErrorHandler (private val httpCall: HttpCall<Any?>, private val url: String) {
    suspend operator fun invoke(emit: suspend (value: BaseResponse<String?>?) -> Unit ,e: Throwable) {
        e.printStackTrace()
        val error = ExceptionHandler.handleException(e)
        // A throw from the callback is logged with the url and not rethrown.
        runCatching {
            httpCall.onFailure(error.errCode, error.errMsg)
        }.onFailure {
            logi("url:$url 请求成功后onFailure1 ${error.errCode}处理失败", "Network", throwable = it)
        }
    }
}
