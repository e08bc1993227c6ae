/*
 * Delivers a parsed response to httpCall. onResponseData always receives the raw response first.
 * Then code 10000 sends the data to onData, and any other outcome goes to onFailure. Each callback
 * runs in its own runCatching, so a throw is only logged and later steps still run.
 */
package com.ui.auth.realname

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

/**
 * 请求成功后，通知数据
 */
internal suspend fun <T> submitResponseCollect(
    httpCall: HttpCall<T?>,
    url: String,
    response: BaseResponse<T?>?
) {
    response
        .let { resp ->
            // 单独捕获onResponseData, 确保一定执行
            runCatching {
                httpCall.onResponseData(resp)
            }.onFailure {
                logi("url:${url} 请求成功后onResponseData处理失败", "Network", it)
            }
            // A null response fails this check and takes the failure branch.
            if (resp?.code == 10000) {
                // 单独捕获onData, 确保一定执行
                runCatching {
                    httpCall.onData(resp.data)
                }.onFailure {
                    logi("url:${url} 请求成功后onData处理失败", "Network", it)
                }
            } else {
                // 单独捕获onFailure, 确保一定执行
                val errorCode = resp?.code ?: -10002
                val errorMessage = resp?.message
                runCatching {
                    httpCall.onFailure(errorCode, errorMessage)
                }.onFailure {
                    logi("url:${url} 请求成功后onFailure2 ${errorCode}处理失败", "Network", it)
                }
            }
        }
}
