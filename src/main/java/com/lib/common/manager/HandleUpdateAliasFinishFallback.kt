/*
 * Private copy of the finish step: onFinish runs inside runCatching and any failure is only
 * logged.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

private fun handleUpdateAliasFinishFallback(httpCall: HttpCall<String>, url: String) {
    runCatching {
        httpCall.onFinish()
    }.onFailure {
        logi("url:$url 请求成功后onFinish处理失败", "Network", it)
    }
}
