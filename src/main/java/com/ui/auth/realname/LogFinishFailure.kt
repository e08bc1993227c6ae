/*
 * Runs onFinish on the given call and logs any exception it throws with the URL under the Network
 * tag, instead of letting it propagate.
 */
package com.ui.auth.realname

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

//日志打印
private fun logFinishFailure(httpCall: HttpCall<Any>, url: String) {
    runCatching {
        httpCall.onFinish()
    }.onFailure { e: Throwable ->
        logi("url:$url 请求成功后onFinish处理失败", "Network", e)
    }
}
