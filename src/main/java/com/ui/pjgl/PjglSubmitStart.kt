/*
 * Calls onStart on the HttpCall. Unlike the finish and error steps, an exception thrown here is
 * not caught.
 */
package com.ui.pjgl

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

fun pjglSubmitStart(httpCall: HttpCall<Any?>) {
    httpCall.onStart()
}

class PjglSubmitStart(
    private val httpCall: HttpCall<Any?>
) {

    suspend fun FlowCollector<BaseResponse<String>>.run() {
        httpCall.onStart()
    }
}
