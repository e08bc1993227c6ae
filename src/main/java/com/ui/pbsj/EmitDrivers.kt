/*
 * Runs the call's onBefore and onStartBefore hooks, then performs the drivers request through
 * requestDrivers and emits its parsed response into this flow.
 */
package com.ui.pbsj

import com.lib.model.bean.DriverInfoBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import io.ktor.http.HttpMethod

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<List<DriverInfoBean>?>?>.emitDrivers(
    httpCall: HttpCall<*>,
    ktorUtils: KtorUtils,
    getUrl: String, method: HttpMethod, paramMap: Map<*, *>?, headerMap: Map<*, *>?, bodyBean: Any?
) {
    httpCall.onBefore()
    httpCall.onStartBefore()
    // Past 100000 ms, withTimeout throws TimeoutCancellationException, so nothing is emitted.
    val response = withTimeout(100000L) {
        ktorUtils.requestDrivers(getUrl, method, paramMap, headerMap, bodyBean)
    }
    emit(response)
}
