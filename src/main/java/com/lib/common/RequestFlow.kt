/*
 * Wraps one request in a cold Flow, so each collection fires onBefore and onStartBefore, then
 * fetches and emits a single BaseResponse.
 */
package com.lib.common

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun requestFlow(httpCall: HttpCall<Any?>, httpUtils: KtorUtils, url: String, method: HttpMethod, paramMap: Map<String, Any>?, headerMap: Map<String, Any>?, bodyBean: Any?): Flow<BaseResponse<*>?> {
    return flow {
        httpCall.onBefore()
        httpCall.onStartBefore()
        // 100000 ms is 100 s, and exceeding it throws TimeoutCancellationException out of the
        // flow.
        val result = withTimeout(100000) {
            fetchBaseResponse(httpUtils, url, method, paramMap, headerMap, bodyBean)
        }
        emit(result)
    }
}
