/*
 * Dispatches each emitted response to HttpCall. onResponseData always receives the raw value.
 * After that, onData receives the payload when the code is 10000, and onFailure receives the code
 * and message otherwise. Each callback is isolated by runCatching, so a throwing callback is only
 * logged together with the url, and the next callback still runs.
 */
package com.lib.common

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description: onResponseData 错误处理
 */
class HttpPostResponseCollector<T>(private val utils: KtorUtils, private val httpCall: HttpCall<Any?>, private val url: String) : FlowCollector<BaseResponse<T>?> {
    override suspend fun emit(value: BaseResponse<T>?) {
        runCatching {
            httpCall.onResponseData(value)
        }
            .onFailure {
                "url:$url 请求成功后onResponseData处理失败".logi("Network", it)
            }
        if (value != null) {
            if (value.code == 10000) { //业务处理 ++++++++++++
                runCatching {
                    httpCall.onData(value.data)
                }
                    .onFailure {
                        "url:$url 请求成功后onData处理失败".logi("Network", it)
                    }
            } else { //业务自定义异常处理
                runCatching {
                    httpCall.onFailure(value.code, value.message)
                }
                    .onFailure {
                        "url:$url 请求成功后onFailure2 ${value.code}处理失败".logi("Network", it)
                    }
            }
        } else {
            runCatching {
                // With no response object there is no code or message, so -10002 is passed as the
                // code and the message is null.
                httpCall.onFailure(-10002, value?.message)
            }
                .onFailure {
                    "url:$url 请求成功后onFailure2 ${value?.code ?: -10002}处理失败".logi("Network", it)
                }
        }
    }
}
