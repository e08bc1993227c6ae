/*
 * Tells the callback that the request has started by calling onStart.
 */
package com.ui.login

import com.lib.network.core.HttpCall

private suspend fun notifySmsStart(httpCall: HttpCall<Any?>) {
    httpCall.onStart()
}
