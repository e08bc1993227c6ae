/*
 * Calls the HttpCall's onFinish hook; any exception it throws is logged under the Network tag with
 * the url and then swallowed.
 */
package com.lib.common.viewmodel

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

/**
 * Post API完成后处理
 */
suspend fun postOnFinish(httpCall: HttpCall<Any?>, url: String){
    //处理用户自己的请求后逻辑
    kotlin.runCatching {
        httpCall.onFinish()
    }.onFailure {
        logi("url:$url 请求成功后onFinish处理失败", "Network", it)
    }
}
