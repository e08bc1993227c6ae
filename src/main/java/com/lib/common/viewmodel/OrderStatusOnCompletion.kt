/*
 * Calls onFinish once the flow ends and logs, rather than rethrows, any exception it raises.
 */
package com.lib.common.viewmodel

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

internal suspend fun orderStatusOnCompletion(
    httpCall: HttpCall<*>,
    url: String,
) {
    runCatching {
        //请求结束回调
        httpCall.onFinish()
    }.onFailure { cause ->
        logi("url:$url 请求成功后onFinish处理失败", "Network", cause)
    }
}
