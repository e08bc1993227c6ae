/*
 * Suspend completion handler that receives a flow collector and an optional throwable, and calls
 * onFinish on the wrapped HttpCall.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 完成（success/error）
 */
internal class LoginOnCompletion(
    private val httpCall: HttpCall<*>,
    private val url: String
) : suspend (FlowCollector<BaseResponse<UserBean>?>, Throwable?) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<UserBean>?>,
        e: Throwable?
    ) {
        // An exception thrown by onFinish is caught and logged with the url, so completion
        // handling never rethrows it.
        runCatching {
            // 完成
            httpCall.onFinish()
        }.onFailure {
            logi("url:$url 请求成功后onFinish处理失败", "Network", it)
        }
    }
}
