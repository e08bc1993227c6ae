/*
 * Reports a failed request to httpCall: the throwable is printed, mapped by ExceptionHandler to an
 * ApiException, and that exception's code and message are passed to onFailure.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(private val httpCall: HttpCall<Any?>, private val url: String) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<AddressBean>?>, e: Throwable) {
        //打印错误
        e.printStackTrace()
        // 异常处理
        val errorInfo: ApiException = ExceptionHandler.handleException(e)
        // An exception thrown by onFailure is logged with the url and swallowed, so error
        // reporting cannot itself throw.
        runCatching {
            httpCall.onFailure(errorInfo.errCode, errorInfo.errMsg)
        }.onFailure {
            logi("url:$url 请求成功后onFailure1 ${errorInfo.errCode}处理失败", "Network", it)
        }
    }
}
