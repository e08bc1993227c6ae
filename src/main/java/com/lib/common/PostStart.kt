/*
 * Fires just the onStart callback of the given HttpCall.
 */
package com.lib.common

import com.lib.network.core.HttpCall

fun postStart(httpCallAlt: HttpCall<Any?>) {
    httpCallAlt.onStart()
}
