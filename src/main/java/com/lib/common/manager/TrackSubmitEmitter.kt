/*
 * Runs one track request inside a flow. It first fires the pre-start callbacks on the given call,
 * then builds a TrackSubmitSender from the stored request parts and emits what it returns into the
 * collector.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

class TrackSubmitEmitter(
    private val httpCall: HttpCall<*>,
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: MutableMap<String, Any>?,
    private val headerMap: MutableMap<String, Any>?,
    private val bodyBean: Any?
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<String?>?>) {
        httpCall.onBefore()
        httpCall.onStartBefore()
        //请求超时 100 秒
        collector.emit(withTimeout(100000L) {
            TrackSubmitSender(utils, url, method, paramMap, headerMap, bodyBean).invoke()
        })
    }
}
