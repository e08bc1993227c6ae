/*
 * Forwards to the onStart hook of the call passed as argument.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall

suspend inline fun HttpCall<Any?>.userInfoStart(call: HttpCall<Any?>){
    call.onStart()
}
