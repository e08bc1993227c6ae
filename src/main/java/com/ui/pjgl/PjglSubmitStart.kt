package com.ui.pjgl

import com.lib.network.core.HttpCall

/**
 * Only calls onStart. Exceptions from it are not caught here.
 */
fun pjglSubmitStart(httpCall: HttpCall<Any?>) {
    httpCall.onStart()
}
