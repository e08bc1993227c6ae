/*
 * Calls onStart directly, so any exception it throws reaches the caller.
 */
package com.lib.common

import com.lib.network.core.HttpCall

/**
 * POST 回调：请求开始
 */
suspend inline fun postOnStart(httpCall: HttpCall<Any?>) {
    httpCall.onStart()
}
