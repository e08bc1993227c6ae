/*
 * Forwards the flow's onStart step, which runs before onBefore, to the HttpCall.
 */
package com.lib.common.viewmodel

import com.lib.network.core.HttpCall

internal suspend fun orderStatusOnStart(httpCall: HttpCall<*>) {
    httpCall.onStart()
}
