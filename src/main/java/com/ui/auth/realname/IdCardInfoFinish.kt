/*
 * Runs the call's onFinish callback and logs any exception it throws, so that exception never
 * reaches the caller.
 */
package com.ui.auth.realname

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

internal fun idCardInfoFinish(httpCall: HttpCall<*>, url: String) {
    runCatching { httpCall.onFinish() }.onFailure {
        logi("url:$url 请求成功后onFinish处理失败", "Network", it)
    }
}
