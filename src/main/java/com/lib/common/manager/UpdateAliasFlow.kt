/*
 * Wraps the alias request in a cold flow: each collection calls onBefore, then onStartBefore, runs
 * the request under a 100-second timeout, and emits its single result, which may be null.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

internal fun KtorUtils.updateAliasFlow(
    httpCall: HttpCall<String>,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
) = flow {
    httpCall.onBefore()
    httpCall.onStartBefore()
    val result = withTimeout(100_000L) {
        requestUpdateAlias(url, method, paramMap, headerMap, bodyBean)
    }
    emit(result)
}
