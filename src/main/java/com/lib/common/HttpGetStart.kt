/*
 * Calls the HttpCall's onStart, and any exception it throws is not caught here.
 */
package com.lib.common

import com.lib.network.core.HttpCall

import kotlinx.coroutines.flow.FlowCollector

/**
 * 开始请求
 */
suspend fun FlowCollector<Any>.httpGetStart(httpCall: HttpCall<Any?>) {
    httpCall.onStart()
}
