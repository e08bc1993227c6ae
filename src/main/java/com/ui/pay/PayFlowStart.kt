/*
 * Forwards the flow's start signal to the call's onStart callback.
 */
package com.ui.pay

import com.lib.network.core.HttpCall

// onStart 钩子
internal fun payFlowStart(httpCall: HttpCall<Any?>) {
    httpCall.onStart()
}
