/*
 * Sends bean as a POST to app/track/submit and reports back through result. The request runs in a
 * flow on Dispatchers.IO. Start, failure and finish events go to a TrackSubmitForwardingCall, and
 * each emitted response goes to its postExecute.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.framework.utils.gson.GsonUtils
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TrackSubmitTask(
    val bean:Any?,
    val result: (b: Boolean) -> Unit
    ) {
    suspend fun invoke() {
        val url = "app/track/submit"
        val httpCall = TrackSubmitForwardingCall(TrackSubmitCall(result))
        //Map 先转成 json 字符串再作为请求体
        val body: Any? = if (bean is Map<*, *>) GsonUtils.toJson(bean) else bean
        // Exceptions from collecting land here. A CancellationException is rethrown so cancelling
        // the coroutine still works, and any other error is reported again as -10001.
        KtorUtils.runCatching {
            // Errors from upstream become code -10001, which the forwarding call passes on instead
            // of resetting the user. onFinish runs when the flow completes, whether it succeeded
            // or failed.
            flow<BaseResponse<String?>?> {
                TrackSubmitEmitter(httpCall, this@runCatching, url, HttpMethod.Post, null, null, body).invoke(this)
            }.flowOn(Dispatchers.IO)
                .onStart { TrackSubmitStartCall(httpCall).invoke(this) }
                .catch { httpCall.onFailure(-10001, it.message) }
                .onCompletion { httpCall.onFinish() }
                .collect { httpCall.postExecute(it) }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // The failure handler can itself throw, and that second error is only logged under the
            // "Network" tag.
            KtorUtils.runCatching {
                httpCall.onFailure(-10001, e.message)
            }.onFailure {
                "url:$url 请求成功后onFailure3 -10001处理失败".logi("Network", it)
            }
        }
    }
}
