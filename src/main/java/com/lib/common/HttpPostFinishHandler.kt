/*
 * Invokes HttpCall.onFinish and logs any exception it throws, with the url under the Network tag,
 * instead of letting it propagate.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

/**
 * @Description: onFinish 完成处理
 */
class HttpPostFinishHandler(private val httpCall: HttpCall<Any?>, private val url: String) {
    suspend fun run() {
        runCatching {
            //请求结束后使用
            httpCall.onFinish()
        }.onFailure {
            "url:$url 请求成功后onFinish处理失败".logi("Network", it)
        }
    }
}
