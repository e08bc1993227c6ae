/*
 * Suspending wrapper that forwards straight to the call's onStart hook.
 */
package com.ui.pbsj

import com.lib.network.core.HttpCall

internal suspend fun notifyDriversStart(httpCall: HttpCall<*>) {
    httpCall.onStart()
}
