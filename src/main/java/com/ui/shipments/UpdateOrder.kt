/*
 * Posts an order bean to app/updateOrder through the Ktor client on the IO dispatcher. Start,
 * result, errors and completion are reported to an HttpCall built from the given callback. The
 * call is created before the flow because every stage reports to it.
 */
package com.ui.shipments

import com.lib.common.Http
import com.lib.framework.ext.logi
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun updateOrder(mOrderBean: OrderBean, re: () -> Unit) {
    val url = "app/updateOrder"
    val call: HttpCall<String> = updateOrderCall(re)
    val params: Any = mOrderBean
    val httpMethod = HttpMethod.Post
    // Map bodies are sent as JSON text, other beans are passed on as they are
    val jsonStr = if (params !is Map<*, *>) {
        mOrderBean
    } else {
        GsonUtils.toJson(mOrderBean)
    }
    try {
        flow {
            // The flow emits a single value, the request result, so collect runs postExecute at
            // most once.
            emit(KtorUtils.getHttp().request(url, httpMethod, jsonStr, call))
        }.flowOn(Dispatchers.IO)
            .onStart {
                call.onStart()
            }.catch { e ->
                call.onError("${Http.SHORT_NET}: $url 请求catch异常", exception = e)
                e.printStackTrace()
            }
            .onCompletion { e ->
                if (e == null) {
                    // The catch stage above absorbs request failures, so completion still arrives
                    // with a null cause and onComplete runs even after onError. Only errors thrown
                    // downstream, such as in postExecute, reach the else branch.
                    call.onComplete()
                    "${Http.SHORT_NET}_Log: url:$url 请求完成".logi()
                } else {
                    "$url onCompletion->$e".logi("Network", e)
                }
            }.collect {
                call.postExecute(it)
            }
    } catch (e: Throwable) {
        try {
            // Downstream exceptions pass the catch operator and land here, reported with code
            // -10001; a failure inside onFailure itself is only logged.
            call.onFailure(-10001, e.message)
        } catch (tr: Throwable) {
            "url:$url 请求成功后onFailure3 -10001处理失败".logi("Network", tr)
        }
    }

}
