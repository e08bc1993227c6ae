/*
 * Runs one user-info request inside a flow: it fires the call's onBefore and then onStartBefore
 * hooks, performs the request under a timeout and emits the parsed response to the collector,
 * which may receive null.
 */
package com.lib.common.manager

import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<BaseResponse<UserBean?>?>.userInfoFlow(
    call: HttpCall<Any?>,
    ktorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any?>?,
    body: Any?
) {
        call.onBefore()
        call.onStartBefore()
        // withTimeout counts milliseconds, so 100000L allows 100 seconds before a
        // TimeoutCancellationException ends the flow without emitting.
        val userBeanBaseResponse = withTimeout(100000L) {
            // 执行网络操作
            userInfoRequest(
                ktorUtils = ktorUtils,
                url = url,
                method = method,
                paramMap = paramMap,
                headerMap = headerMap,
                body = body
            )
        }
        emit(userBeanBaseResponse)
}
