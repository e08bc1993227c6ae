/*
 * Calls onStart with no exception guard, so callback errors reach the caller.
 */
package com.lib.common

import com.lib.network.core.HttpCall

//onStart 回调
suspend inline fun onStartBlock(
    httpCall: HttpCall<Any?>
    ) {
    httpCall.onStart()
}
