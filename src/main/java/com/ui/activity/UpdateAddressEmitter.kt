/*
 * Collects a BaseResponse and hands it to the HttpCall callbacks. onResponseData always gets the
 * raw value first; code 10000 then passes the data to onData, while a null value or any other code
 * goes to onFailure. Each callback runs in its own try, so a throwing callback is only logged and
 * never stops the step after it.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressEmitter<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<Any?>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(value: BaseResponse<T>?) {
        try {
            httpCall.onResponseData(value)
        } catch (e: Throwable) {
            logi(
                "url:$url 请求成功后onResponseData处理失败",
                "Network",
                e
            )
        }
        // A null value also takes the failure branch, reporting code -10002 with a null message.
        if (value != null && value.code == 10000) {
            try {
                httpCall.onData(value.data)
            } catch (e: Throwable) {
                logi(
                    "url:$url 请求成功后onData处理失败",
                    "Network",
                    e
                )
            }
        } else {
            try {
                httpCall.onFailure(value?.code ?: -10002, value?.message)
            } catch (e: Throwable) {
                logi(
                    "url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败",
                    "Network",
                    e
                )
            }
        }
    }
}
