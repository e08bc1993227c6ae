/*
 * Runs the call's onFinish callback at the end of a request, logging any exception it throws
 * instead of rethrowing it.
 */
package com.ui.pay

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

// 结束流程
internal fun payFlowFinish(httpCall: HttpCall<Any?>, url: String) {

    runCatching {
        httpCall.onFinish()
    }.onFailure { e ->
        logi(
            "url:" + url + " 请求成功后onFinish处理失败",
            "Network", e
        )
    }
}
