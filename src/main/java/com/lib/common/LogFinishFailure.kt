/*
 * Runs the call's onFinish, logging with the URL instead of rethrowing if it throws.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

internal fun logFinishFailure(httpCall: HttpCall<Any?>, url: String){
    runCatching {
        httpCall.onFinish()
    }.onFailure {
        "url:${url} 请求成功后onFinish处理失败".logi(tag = "Network", e = it)
    }
}
