/*
 * Runs one request attempt. It fires the httpCall's onBefore and onStartBefore hooks in that
 * order, then executes an UpdateUserInfoRequest built from the stored parameters and emits its
 * response into the given collector.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import io.ktor.http.HttpMethod

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

/**
 * description: 构造请求及相关回调的执行时机。
 */
class UpdateUserInfoFlow(
    private val httpCall: HttpCall<String>,
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any?>?,
    private val headerMap: Map<String, Any?>?,
    private val bodyBean: Any?,
) {

    suspend fun run(emit: FlowCollector<BaseResponse<String?>?>) {
        httpCall.onBefore()
        httpCall.onStartBefore()
        // If the request takes longer than 100000 ms, withTimeout throws and nothing is emitted.
        val response = withTimeout(100000L) {
            UpdateUserInfoRequest(utils, url, method, paramMap, headerMap, bodyBean)()
        }

        emit.emit(response)
    }
}
