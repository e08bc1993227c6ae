/*
 * Runs the SMS login request as one flow step: the call's before-hooks fire first, then
 * smsLoginPostBlock runs under a timeout. The decoded response, which may be null, is emitted
 * downstream.
 */
package com.ui.login

import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import io.ktor.http.HttpMethod

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<UserBean?>?>.smsLoginPostFlow(
    httpCall: HttpCall<Any?>,
    baseKtorUtils: KtorUtils,
    url: String,
    method: HttpMethod,
    paramMap: Map<String, Any?>?,
    headerMap: Map<String, Any>?,
    bodyBean: Any?
) {
    httpCall.onBefore()
    httpCall.onStartBefore()
    val httpResponse: BaseResponse<UserBean?>? =
        withTimeout(100000) { //设置网络请求超时时间
            smsLoginPostBlock(baseKtorUtils, url, method, paramMap, headerMap, bodyBean)
        }
    this.emit(httpResponse) //发射数据到下游
}
