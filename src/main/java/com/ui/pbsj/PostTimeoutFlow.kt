/*
 * Fires onBefore and then onStartBefore on the HttpCall, runs the request under a time limit, and
 * passes the decoded result to the given emit function.
 */
package com.ui.pbsj

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withTimeout

class PostTimeoutFlow(
    private val httpCall: HttpCall<Any?>,
    private val utils: KtorUtils,
    private val url: String,
    private val methodG: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?
) {
    suspend operator fun invoke(emit: suspend (value: BaseResponse<String?>?) -> Unit) {
        httpCall.onBefore()
        httpCall.onStartBefore()
        // withTimeout counts milliseconds, so the limit is 100 seconds; on expiry it throws
        // TimeoutCancellationException and emit is skipped.
        val data = withTimeout(100000) {
            PostRequestCall(
                utils,
                url,
                methodG,
                paramMap,
                headerMap,
                bodyBean
            ).invoke()
        }
        emit(data)
    }
}
