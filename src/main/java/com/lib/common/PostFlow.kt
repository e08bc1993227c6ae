/*
 * Builds a cold Flow that, each time it is collected, fires onBefore and onStartBefore, runs
 * postRequest under a time limit and emits its single response.
 */
package com.lib.common

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

internal inline fun <reified T> postFlow(
    httpCallAlt: HttpCall<Any?>,
    ktor: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>? = null,
    headerMap: Map<String, Any?>? = null,
    bodyBean: Any? = null,
): Flow<BaseResponse<T?>?> {
    return flow {
        httpCallAlt.onBefore()
        httpCallAlt.onStartBefore()
        // If the request takes longer than 100000 ms, withTimeout throws
        // TimeoutCancellationException and the flow fails without emitting; onStart, onFailure and
        // onFinish are not called here.
        val res = withTimeout(100000) {
            postRequest<T>(
                ktor = ktor,
                url = url,
                method = method,
                paramMap = paramMap,
                headerMap = headerMap,
                bodyBean = bodyBean
            )
        }
        emit(res)
    }
}
