/*
 * Calls onStart, with no error handling around it.
 */
package com.ui.login

import com.lib.network.core.HttpCall
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> FlowCollector<T?>.smsCodeStart(
    httpCall: HttpCall<Any?>,
) {
    //请求开始
    httpCall.onStart()
}
