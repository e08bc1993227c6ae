/*
 * Runs the call's onFinish, logging any exception it throws with the url instead of passing it on.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

//onFinish 回调
suspend inline fun onFinishBlock(
    httpCall: HttpCall<Any?>,
    url: String,
    ) {
    kotlin.runCatching {
        httpCall.onFinish()
    }.onFailure { exception ->
        "url:$url 请求成功后onFinish处理失败".logi("Network", exception)
    }
}
