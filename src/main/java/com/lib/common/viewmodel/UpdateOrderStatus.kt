/*
 * Sends an order status change to app/updateOrderStatus as a JSON body of id and status. The
 * request runs on the IO dispatcher. Its lifecycle goes to a UserResetHttpCall that wraps
 * UpdateLiveDataCall: onStart first, then postExecute with the result, then onFinish. Errors
 * inside the flow reach onFailure with code -10001.
 */
package com.lib.common.viewmodel

import com.lib.framework.ext.logi
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.OrderBean
import com.lib.common.bean.OrderClickEnum
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun BaseOrderViewModel.updateOrderStatus(bean: OrderBean?, oce: OrderClickEnum) {
    val map = mutableMapOf<String, Any?>("id" to bean?.id, "status" to oce.type)

    val url = "app/updateOrderStatus"
    val call = UserResetHttpCall(UpdateLiveDataCall(this))
    val body: Any? = GsonUtils.toJson(map)
    // Catches failures that the flow's catch cannot see, such as those thrown in collect or by
    // onFailure itself. CancellationException is rethrown so that coroutine cancellation still
    // propagates.
    runCatching {
        flow {
            emit(KtorUtils.executePost(url, HttpMethod.Post, null, null, body))
        }.flowOn(Dispatchers.IO)
            .onStart { call.onStart() }
            .catch { call.onFailure(-10001, it.message) }
            .onCompletion { call.onFinish() }
            .collect { call.postExecute(it) }
    }.onFailure { e ->
        if (e is CancellationException) throw e
        // 请求过程抛出异常时按 -10001 回调失败
        runCatching {
            call.onFailure(-10001, e.message)
        }.onFailure {
            // If even the fallback onFailure throws, the error is only logged.
            logi("url:$url 请求成功后onFailure3 -10001处理失败", "Network", it)
        }
    }
}
