/*
 * Forwards the start notification straight to the call's onStart callback.
 */
package com.lib.common

import com.lib.network.core.HttpCall

internal fun notifyStart(httpCall: HttpCall<Any?>){
    httpCall.onStart()
}
