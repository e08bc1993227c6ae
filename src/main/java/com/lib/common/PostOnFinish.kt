/*
 * Calls the finish hook; any exception it throws is logged with the URL and not rethrown.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

/**
 * POST 回调：请求结束
 */
suspend inline fun postOnFinish(httpCall: HttpCall<Any?>, url: String) {
    runCatching {
        httpCall.onFinish()
    }.onFailure { e ->
        logi("url:$url 请求成功后onFinish处理失败", "Network", e)
    }
}
