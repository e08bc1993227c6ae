/*
 * Handles a throwable from the track-list request by mapping it through ExceptionHandler to a code
 * and message and passing both to the HttpCall's onFailure.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.OrderGjBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class TrackListErrorBlock (
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {
    suspend fun FlowCollector<BaseResponse<List<OrderGjBean>>?>.handle(e:Throwable) {
        e.printStackTrace()
        val code = ExceptionHandler.handleException(e)
        // If onFailure itself throws, the error is logged with the url and code, not rethrown.
        try {
            httpCall.onFailure(code.errCode, code.errMsg)
        } catch (e: Throwable) {
            logi("url:$url 请求成功后onFailure1 ${code.errCode}处理失败", "Network", e)
        }
    }
}
