/*
 * Turns each response emitted by the request flow into HttpCall callbacks. onResponseData always
 * gets the raw value first, then either onData or onFailure runs, chosen by the response code.
 * Each callback is wrapped in runCatching, so an exception from caller code is only logged with
 * the url under the Network tag and never stops the dispatch.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description: onData 错误处理
 */
class HttpPostDataCollector<T>(private val utils: KtorUtils, private val httpCall: HttpCall<Any?>, private val url: String) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(value: BaseResponse<T>?) {
        runCatching {
            httpCall.onResponseData(value)
        }
            .onFailure {
                "url:$url 请求成功后onResponseData处理失败".logi("Network", it)
            }
        if (value != null) {
            // Only code 10000 counts as success; for example, code 500 with message m skips onData
            // and becomes onFailure(500, m).
            if (value.code == 10000) { //业务处理 ++++++++++++
                runCatching {
                    //不为空使用
                    httpCall.onData(value.data)
                }
                    .onFailure {
                        "url:$url 请求成功后onData处理失败".logi("Network", it)
                    }
            } else { //业务自定义异常处理
                runCatching {
                    //不为空使用
                    httpCall.onFailure(value.code, value.message)
                }
                    .onFailure {
                        "url:$url 请求成功后onFailure2 ${value.code}处理失败".logi("Network", it)
                    }
            }
        } else {
            // A missing response has no code or message, so this reports onFailure(-10002, null).
            runCatching {
                httpCall.onFailure(-10002, value?.message)
            }
                .onFailure {
                    "url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败".logi("Network", it)
                }
        }
    }
}
