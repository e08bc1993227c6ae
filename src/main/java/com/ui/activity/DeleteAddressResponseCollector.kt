/*
 * Receives each response emitted by the request flow and routes it to httpCall. onResponseData
 * always gets the raw value first. After that, code 10000 passes the data to onData, any other
 * code goes to onFailure with the server message, and a null value goes to onFailure with -10002.
 * Each callback runs inside runCatching, so an exception from one is logged under the Network tag
 * and does not stop the later steps.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

class DeleteAddressResponseCollector<T>(private val ktorUtils: KtorUtils, private val httpCall: HttpCall<Any?>, private val url:String) :
    FlowCollector<BaseResponse<T?>?> {

    override suspend fun emit(value: BaseResponse<T?>?) {
        runCatching {
            httpCall.onResponseData(value)
        }.onFailure { e ->
            logi(
                msg = "url:${url} 请求成功后onResponseData处理失败",
                tag = "Network",
                throwable = e
            )
        }
        if (value != null) {
            // 10000 is the only success code, so a response with code 0 takes the failure branch.
            if (value.code == 10000) {
                runCatching {
                    httpCall.onData(value.data)
                }.onFailure { e ->
                    logi(
                        msg = "url:${url} 请求成功后onData处理失败",
                        tag = "Network",
                        throwable = e
                    )
                }
            } else {
                val serverCode = value.code
                val serverMessage = value.message
                runCatching {
                    httpCall.onFailure(serverCode, serverMessage)//请求失败
                }.onFailure { e ->
                    logi(
                        msg = "url:${url} 请求成功后onFailure2 ${serverCode}处理失败",
                        tag = "Network",
                        throwable = e
                    )
                }
            }
        } else {
            // A null value is reported with the fixed code -10002 and no message.
            runCatching {
                httpCall.onFailure(-10002, null)//空异常
            }.onFailure { e ->
                logi(
                    msg = "url:${url} 请求成功后onFailure2 -10002处理失败",
                    tag = "Network",
                    throwable = e
                )
            }
        }
    }
}
