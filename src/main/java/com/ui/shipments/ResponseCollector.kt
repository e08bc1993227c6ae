/*
 * Acts as the flow collector that receives the parsed response and sends it to the call's
 * callbacks. onResponseData always runs first, then either onData or onFailure. Each callback runs
 * in its own try block, so a throwing handler is only logged with the URL and the later steps
 * still run.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import kotlinx.coroutines.flow.FlowCollector

internal class ResponseCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<T?>,
    private val url: String
) : FlowCollector<BaseResponse<T?>?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: BaseResponse<T?>?) {
        try {
            httpCall.onResponseData(value)
        } catch (e: Throwable) {
            logi("url:$url 请求成功后onResponseData处理失败", "Network", e)
        }
        // 10000 is the success code; anything else is reported as a failure
        if ((value?.code ?: -1) == 10000) {
            try {
                // The cast is unchecked, so a data value of the wrong type may fail here or later,
                // in the handler.
                httpCall.onData(value?.data as T)
            } catch (e: Throwable) {
                logi("url:$url 请求成功后onData处理失败", "Network", e)
            }
        } else {
            try {
                // A null response fails the check above because the code defaults to -1, and it
                // lands here as onFailure(-10002, null).
                httpCall.onFailure(value?.code ?: -10002, value?.message)
            } catch (e: Throwable) {
                logi("url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败", "Network", e)
            }
        }
    }
}
