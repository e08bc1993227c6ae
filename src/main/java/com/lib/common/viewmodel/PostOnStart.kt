/*
 * Forwards to the HttpCall's onStart hook, with no error handling.
 */
package com.lib.common.viewmodel

import com.lib.network.core.HttpCall

suspend fun postOnStart(httpCall: HttpCall<Any?>){
    httpCall.onStart()
}
