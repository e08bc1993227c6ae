/*
 * Passes the start notification to the given call's onStart hook.
 */
package com.ui.shipments

import com.lib.network.core.HttpCall

internal fun notifyStart(httpCall: HttpCall<*>) {
    httpCall.onStart()
}
