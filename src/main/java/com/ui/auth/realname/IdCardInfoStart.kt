/*
 * Calls the call's onStart callback. Unlike the finish and error helpers, any exception it throws
 * propagates to the caller.
 */
package com.ui.auth.realname

import com.lib.network.core.HttpCall

internal suspend fun idCardInfoStart(httpCall: HttpCall<*>) {
    httpCall.onStart()
}
