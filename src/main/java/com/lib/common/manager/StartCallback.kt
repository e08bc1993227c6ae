/*
 * Invokes the given HttpCall's onStart hook, which emitPost itself does not call.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall

fun startCallback(delegateHttpCall: HttpCall<Any?>){
    delegateHttpCall.onStart()
}
