/*
 * Runs the driver-orders request inside a flow. It fires the call's pre-request hooks, performs
 * the request under a timeout, and emits the parsed response, which may be null.
 */
package com.ui.order

import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

public suspend inline fun FlowCollector<BaseResponse<List<OrderBean>>?>.collectDriverOrders(
    httpCall: HttpCall<Any?>,
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    bodyBean: Any?
) {
    httpCall.onBefore()
    httpCall.onStartBefore()//onNetworkBefore
    //请求执行
    val emitData = withTimeout(100000L) {
        requestDriverOrders(ktorUtils, url, method, paramMap, headerMap, bodyBean)
    }
    emit(emitData)
}
