/*
 * Calls onStart directly, so exceptions it throws are not caught here.
 */
package com.ui.order

import com.lib.network.core.HttpCall

internal fun onDriverOrdersStart(httpCall: HttpCall<Any?>){
    httpCall.onStart()
}
