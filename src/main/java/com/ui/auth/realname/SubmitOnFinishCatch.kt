/*
 * Calls httpCall.onFinish and logs any exception it throws instead of propagating it to the
 * caller.
 */
package com.ui.auth.realname

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

/**
 * 通知请求完成
 */
internal fun submitOnFinishCatch(
    httpCall: HttpCall<*>,
    url: String
) {
    // 单独捕获onFinish, 确保一定执行
    runCatching {
        httpCall.onFinish()
    }.onFailure {
        logi("url:${url} 请求成功后onFinish处理失败", "Network", it)
    }
}
