/*
 * Receives the decoded BaseResponse, passes it to onResponseData, then routes it to onData when
 * the code is 10000 and to onFailure otherwise. Each callback runs in runCatching, so an exception
 * from a callback is logged with the url and does not stop the next step.
 */
package com.ui.auth.realname

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 响应收集器
 * code 为 10000 时回调 onData，否则回调 onFailure
 */
class ResponseCollector<T>(
    private val utils: KtorUtils,
    private val call: HttpCall<T>,
    private val url: String
) : FlowCollector<BaseResponse<out T>?> {

    override suspend fun emit(value: BaseResponse<out T>?) {
        runCatching { call.onResponseData(value) }.onFailure {
            logi("url:$url " + "请求成功后onResponseData处理失败", "Network", it)
        }

        if (value?.code == 10000) {
            runCatching { call.onData(value?.data) }.onFailure {
                logi("url:$url " + "请求成功后onData处理失败", "Network", it)
            }
        } else {
            // A null response has no code, so it is reported as -10002 with a null message.
            val failInt = value?.code ?: -10002
            val failValue = value?.message
            runCatching { call.onFailure(failInt, failValue) }.onFailure {
                logi("url:$url " + "请求成功后onFailure2" + " ${failInt}处理失败", "Network", it)
            }
        }
    }
}
