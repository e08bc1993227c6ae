/*
 * Calls onFinish, logging any exception it throws under the Network tag instead of propagating it.
 */
package com.ui.pbsj

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

internal suspend fun finishDrivers(httpCall: HttpCall<*>, url: String) {
    runCatching {
        httpCall.onFinish()
    }.onFailure {
        logi("url:$url 请求成功后onFinish处理失败", "Network", it)
    }
}
