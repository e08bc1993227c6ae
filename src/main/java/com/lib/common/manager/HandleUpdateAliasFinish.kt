/*
 * Calls the callback's onFinish and logs, rather than rethrows, any exception it raises.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

/**
 * 处理更新别名请求结束时的回调
 */
internal fun handleUpdateAliasFinish(httpCall: HttpCall<String>, url: String) {
    runCatching {
        httpCall.onFinish()
    }.onFailure {
        logi("url:$url 请求成功后onFinish处理失败", "Network", it)
    }
}
