/*
 * Sends one POST to "app/setBlack" to set or clear a blacklist flag for a user, and reports the
 * outcome through the hooks of an HttpCall built around re. The request runs in a flow on the IO
 * dispatcher: onBefore and onStartBefore run inside it, and onStart runs before collection. Then
 * comes onSuccess with the response data or onFailure with a mapped error, and onFinish on
 * completion.
 */
package com.ui.pbsj

import com.lib.framework.ext.logi
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.error.ExceptionHandler
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 设置黑名单
 * @param friendUserId 拉黑的用户id
 * @param isBlack 是否拉黑
 * @param re 拉黑/取消拉黑返回
 */
internal class SetBlackTask(private val friendUserId: String, private val isBlack: Int, private val re: () -> Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        // LinkedHashMap keeps insertion order, so friend_user_id is added before is_black.
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["friend_user_id"] = friendUserId
        // isBlack is sent as decimal text, for example 1 becomes "1".
        map["is_black"] = isBlack.toString()
        val httpCall: HttpCall<String> = SetBlackHttpCall(re)
        val url = "app/setBlack"
        runCatching {
            flow {
                httpCall.onBefore()
                httpCall.onStartBefore()
                // The request, including reading the body, must finish within 100000 ms (100 s),
                // otherwise withTimeout throws.
                val response = withTimeout(100000L) {
                    val builder = HttpRequestBuilder()
                    builder.url(url)
                    builder.method = HttpMethod.Post
                    // If baseHeader is null, no shared headers are added.
                    NetConfig.baseHeader?.forEach { (key, value) -> builder.header(key, value) }
                    // Values go out as URL query parameters, not a form body, even though the
                    // method is POST.
                    map.forEach { (key, value) -> builder.parameter(key, value) }
                    val httpResponse = HttpStatement(builder, KtorUtils.httpClientAndroid).execute()
                    // Only HTTP 200 is accepted
                    if (httpResponse.status.value != 200) {
                        // Any other status, including other 2xx codes, becomes an ApiException
                        // with the status code and description.
                        throw ApiException(httpResponse.status.value, httpResponse.status.description)
                    }
                    // A null body reaches onSuccess as null data.
                    httpResponse.call.bodyNullable(typeInfo<BaseResponse<String?>?>()) as BaseResponse<String?>?
                }
                emit(response)
            }.flowOn(Dispatchers.IO)
                .onStart { httpCall.onStart() }
                .catch { e ->
                    e.printStackTrace()
                    val apiException = ExceptionHandler.handleException(e)
                    // An exception thrown by onFailure itself is logged, not propagated.
                    runCatching { httpCall.onFailure(apiException.errCode, apiException.errMsg) }
                        .onFailure {
                            logi(
                                "url:$url \u8bf7\u6c42\u6210\u529f\u540eonFailure1 ${apiException.errCode}\u5904\u7406\u5931\u8d25",
                                "Network",
                                it
                            )
                        }
                }
                .onCompletion { httpCall.onFinish() }
                .collect { response -> httpCall.onSuccess(response?.data) }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // Failures outside the flow are reported with code -10001
            runCatching { httpCall.onFailure(-10001, e.message) }
                .onFailure {
                    // Cancellation was already rethrown above, so only other failures are logged
                    // here.
                    logi(
                        "url:$url \u8bf7\u6c42\u6210\u529f\u540eonFailure3 -10001\u5904\u7406\u5931\u8d25",
                        "Network",
                        it
                    )
                }
        }
    }
}
