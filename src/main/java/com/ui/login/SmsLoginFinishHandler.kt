/*
 * Runs the HttpCall finish callback when the SMS login flow completes, whatever the cause.
 */
package com.ui.login

import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class SmsLoginFinishHandler(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<UserBean?>?>,
        e: Throwable?
    ) {
        // The throwable passed in is ignored, and any exception from onFinish is only logged, so
        // completion never fails.
        runCatching { httpCall.onFinish() }
            .onFailure { logi("url:$url 请求成功后onFinish处理失败", "Network", it) }

    }

}
