/*
 * Routes a parsed response to the call's callbacks. First onResponseData gets the whole response,
 * then either onData or onFailure runs, and each callback is guarded so a throw is only logged.
 */
package com.ui.order

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

internal fun <T : Any?> dispatchDriverOrdersResponse(httpCall: HttpCall<Any?>, url: String, response: BaseResponse<T>?) {
    runCatching {
        httpCall.onResponseData(response)
    }.onFailure {
        "url:$url 请求成功后onResponseData处理失败".logi("Network", it)
    }
    // Only code 10000 counts as success; a null response falls through to onFailure with code
    // -10002 and a null message.
    if (response?.code == 10000) {
        runCatching {
            httpCall.onData(response.data)
        }.onFailure {
            "url:$url 请求成功后onData处理失败".logi("Network", it)
        }
    } else {
        runCatching {
            httpCall.onFailure(
                code = response?.code ?: -10002,//网络请求成功，数据非正常
                msg = response?.message
            )
        }.onFailure {
            "url:$url 请求成功后onFailure2 ${response?.code ?: -10002}处理失败".logi("Network", it)
        }
    }
}
