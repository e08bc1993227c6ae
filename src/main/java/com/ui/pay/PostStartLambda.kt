/*
 * Wraps an HttpCall and, when invoked, fires only its onStart hook.
 */
package com.ui.pay

import com.lib.network.core.HttpCall

// 开始请求时调用 onStart
// path: com/ui/pay/PostStartLambda.kt
class PostStartLambda(
    private val httpCall: HttpCall<Any?>
) {

    fun callOnStartAndOnAfter() {
        httpCall.onStart()
    }
}
