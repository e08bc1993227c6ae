/*
 * Runs the call's onFinish callback when the request ends, whatever the error argument holds, and
 * logs rather than rethrows any exception the callback throws.
 */
package com.ui.auth.realname

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求结束处理器
 * onCompletion 时调用 onFinish，失败时记录日志
 */
class FinishFailureHandler(
    private val call: HttpCall<*>,
    private val url: String
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<out String?>?>, error: Throwable?) {
        runCatching {
            call.onFinish()
        }.onFailure {
            logi("url:$url " + "请求成功后onFinish处理失败", "Network", it)
        }
    }
}
