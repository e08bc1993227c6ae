/*
 * Signals the start of a request through the HttpCall's onStart.
 */
package com.lib.common

import com.lib.network.core.HttpCall

/**
 * 构建请求flow开始
 */
internal suspend fun handlePostStart(httpCall: HttpCall<Any?>) {
    httpCall.onStart()
}
