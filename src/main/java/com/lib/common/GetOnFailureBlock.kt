/*
 * Handles a request failure in the shape of a flow catch block. It prints the trace, maps the
 * throwable through ExceptionHandler and hands the code and message to HttpCall.onFailure.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class GetOnFailureBlock(
    private val httpCall : HttpCall<Any?>,
    private val url: String
):suspend (FlowCollector<BaseResponse<*>?>, Throwable) -> Unit {
    override suspend fun invoke(
        p1: FlowCollector<BaseResponse<*>?>,
        e: Throwable
    ) {
        //打印异常
        e.printStackTrace()
        //统一处理异常
        val errBean = ExceptionHandler.handleException(e)
        //进行回调处理
        runCatching {
            httpCall.onFailure(errBean.errCode,errBean.errMsg)
        }.onFailure {
            // Errors thrown by onFailure are logged with the url and are not rethrown.
            logi("url:$url 请求成功后onFailure1 ${errBean.errCode}处理失败", "Network", it)
        }
    }

}
