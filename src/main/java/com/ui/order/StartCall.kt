/*
 * Invokes the call's onStart hook; any exception propagates to the caller.
 */
package com.ui.order

import com.lib.network.core.HttpCall

internal inline fun startCall(httpCall: HttpCall<*>) {
    httpCall.onStart()
}
