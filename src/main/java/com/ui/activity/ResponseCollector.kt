/*
 * Receives each decoded response and routes it to httpCall: onResponseData always runs first, then
 * either onFailure or onData. Each callback runs inside runCatching, so an exception is only
 * logged with the url and the next step still runs.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class ResponseCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<T?>,
    private val url: String
) :
    FlowCollector<BaseResponse<T?>?> {
    override suspend fun emit(value: BaseResponse<T?>?) {
        val ee = runCatching { this.httpCall.onResponseData(value) }.exceptionOrNull()
        if (ee != null) {
            logi("url:$url 请求成功后onResponseData处理失败", "Network", ee)
        }

        // Success means a non-null response with code 10000; a null response reports
        // onFailure(-10002, null), and any other code reports that code and its message.
        if (value == null || value.code != 10000) {
            val ee = runCatching {
                this.httpCall.onFailure(value?.code ?: -10002, value?.message)
            }.exceptionOrNull()
            if (ee != null) {
                logi("url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败", "Network", ee)
            }
        } else {
            val ee = runCatching { this.httpCall.onData(value.data) }.exceptionOrNull()
            if (ee != null) {
                logi("url:$url 请求成功后onData处理失败", "Network", ee)
            }
        }
    }
}
