/*
 * Suspending wrapper that only calls httpCall.onStart.
 */
package com.ui.activity

import com.lib.network.core.HttpCall

suspend fun deleteAddressOnStart(httpCall: HttpCall<Any?>) {
    httpCall.onStart()
}
