/*
 * Passes a decoded response to the HttpCall callbacks: onResponseData always runs first, then
 * onData or onFailure depending on the code. Each callback is wrapped so that an exception it
 * throws is logged under the Network tag instead of escaping.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

fun <T> handleResponse(response:HttpCall<Any?>,url: String,data: BaseResponse<T>?) {
    runCatching { response.onResponseData(data) }.onFailure {
        "url:$url 请求成功后onResponseData处理失败".logi("Network", it)
    }
    // code 10000 marks a successful response; anything else, or no response, is a failure
    if (data?.code == 10000) {
        runCatching { response.onData(data?.data) }.onFailure {
            "url:$url 请求成功后onData处理失败".logi("Network", it)
        }
    } else {
        // A null response is reported as code -10002 with a null message.
        runCatching { response.onFailure(data?.code ?: -10002, data?.message) }.onFailure {
            "url:$url 请求成功后onFailure2 ${data?.code ?: -10002}处理失败".logi("Network", it)
        }
    }
}
