/*
 * Invokes HttpCall.onStart; any exception it throws propagates uncaught to the caller.
 */
package com.lib.common

import com.lib.network.core.HttpCall

/**
 * @Description: onStart 开始处理
 */
class HttpPostStartHandler(private val httpCall: HttpCall<Any?>) {
    suspend fun run() {
        //请求开始时执行onStart
        httpCall.onStart()
    }
}
