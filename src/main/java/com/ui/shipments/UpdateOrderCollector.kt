/*
 * Handles each response a request flow emits. It always passes the raw response to onResponseData,
 * then calls onData on success or onFailure otherwise. Each callback runs inside runCatching, so a
 * throwing callback is logged with the url and the next step still runs.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrderCollector<T>(
    private val utils: KtorUtils,
    private val httpCall: HttpCall<T>,
    private val url: String
) : FlowCollector<BaseResponse<T>?> {

    override suspend fun emit(value: BaseResponse<T>?) {
        utils.run {
            runCatching {
                httpCall.onResponseData(data = value)
            }.onFailure {
                "url:$url 请求成功后onResponseData处理失败".logi("Network", it)
            }

            // Only code 10000 counts as success. A null response fails with -10002 and a null
            // message: a null value gives onFailure(-10002, null).
            if (value?.code == 10000) {
                runCatching {
                    httpCall.onData(data = value.data)
                }.onFailure {
                    "url:$url 请求成功后onData处理失败".logi("Network", it)
                }
            } else {
                runCatching {
                    httpCall.onFailure(
                        code = value?.code ?: -10002,
                        msg = value?.message
                    )
                }.onFailure {
                    "url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败".logi("Network", it)
                }
            }
        }
    }


}
