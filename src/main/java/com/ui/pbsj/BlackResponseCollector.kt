/*
 * Flow collector that hands each emitted BaseResponse to an HttpCall. It first passes the raw
 * response to onResponseData, then calls onData when the code is 10000 and onFailure for any other
 * code. Each callback is wrapped in runCatching, so an exception it throws is logged with the url
 * and does not stop the rest of emit.
 */
package com.ui.pbsj

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class BlackResponseCollector<T>(private val utils: KtorUtils, private val httpCall: HttpCall<T>, private val url: String) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(response: BaseResponse<T>?) {
        runCatching {
            httpCall.onResponseData(response)
        }.onFailure {
            "url:$url 请求成功后onResponseData处理失败".logi("Network", it)
        }

        // A null response maps to -10000, which is not 10000, so it takes the failure branch.
        when (response?.code ?: -10000) {
            10000 -> {
                runCatching {
                    // 返回数据成功
                    httpCall.onData(response?.data)
                }.onFailure {
                    "url:$url 请求成功后onData处理失败".logi("Network", it)
                }
            }
            //数据异常，业务操作等
            else->{
                runCatching {
                    // For a null response this passes code -10002 and a null message; otherwise it
                    // passes the response's own code and message.
                    httpCall.onFailure(response?.code ?: -10002, response?.message)
                }.onFailure {
                    "url:$url 请求成功后onFailure2 ${response?.code ?: -10002}处理失败".logi("Network", it)
                }
            }

        }
    }
}
