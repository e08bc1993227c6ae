/*
 * Checks two text inputs and posts them as a JSON body to the submitLegalAid endpoint, then sets
 * result to true when the server answers with code 10000. The request runs in a cold flow whose
 * upstream runs on Dispatchers.IO, and the flow operators route each outcome into a wrapping
 * HttpCall. That wrapper forwards every callback to an inner HttpCall that reacts only to onData.
 * A callback that throws is logged for its stage and the rest of the chain still runs, while
 * coroutine cancellation is rethrown.
 */
package com.ui.flyz

import androidx.lifecycle.MutableLiveData
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.logi
import com.lib.framework.ext.showToast
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.error.ExceptionHandler
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeout

class FlyzViewModel : BaseViewModel() {

    /**
     * Only ever set to true, so observers get no value when the submit fails.
     */
    val result = MutableLiveData<Boolean>()

    /**
     * Content is checked first, so when both inputs are null or empty only the first toast shows
     * and no request is made.
     */
    fun submit(content: String?, demand: String?) {
        launchUI {
            if (content.isNullOrEmpty()) {
                showToast("请输入您的事由背景")
                return@launchUI
            }
            if (demand.isNullOrEmpty()) {
                showToast("请输入您的要求事项")
                return@launchUI
            }
            // A linked map keeps insertion order, so content comes before demand when the map is
            // turned into the body.
            val params: MutableMap<String, String> = linkedMapOf()
            params["content"] = content
            params["demand"] = demand
            // Overrides only onData, so every other callback forwarded to it falls back to
            // HttpCall's own behaviour.
            val callback = object : HttpCall<List<UserBean>?>() {
                override fun onData(data: List<UserBean>?) {
                    // Reached only when the response code is 10000. The list itself is ignored,
                    // even when it is null or empty.
                    result.postValue(true)
                }
            }
            // Forwards every callback; a failure with code 10001 resets the stored user instead
            val httpCall = object : HttpCall<List<UserBean>?>() {
                override fun onBefore() {
                    callback.onBefore()
                }

                override fun onStartBefore() {
                    callback.onStartBefore()
                }

                override fun onStart() {
                    callback.onStart()
                }

                override fun onData(data: List<UserBean>?) {
                    callback.onData(data)
                }

                override fun onResponseData(data: BaseResponse<List<UserBean>?>?) {
                    callback.onResponseData(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    logi("post onFailure: $code,msg=$msg", "Http")
                    if (code == 10001) {
                        UserManager.setUser(UserBean())
                    } else {
                        callback.onFailure(code, msg)
                    }
                }

                override fun onProgress(progress: Long) {
                    callback.onProgress(progress)
                }

                override fun onFinish() {
                    callback.onFinish()
                }
            }
            val url = "app/submitLegalAid"
            val bodyBean = GsonUtils.toJson(params)
            KtorUtils.runCatching {
                // onStart sits downstream of flowOn, so it runs in the caller's context before
                // this block starts. The call order is therefore onStart, onBefore, onStartBefore,
                // and this block runs on IO.
                flow {
                    httpCall.onBefore()
                    httpCall.onStartBefore()
                    // Header setup, the call and body decoding must all finish within 100000 ms,
                    // which is 100 s.
                    val response = withTimeout(100000L) {
                        val builder = HttpRequestBuilder()
                        builder.url(url)
                        builder.method = HttpMethod.Post
                        // A null baseHeader adds no headers. map is used here only for its side
                        // effect.
                        NetConfig.baseHeader?.map { builder.header(it.key, it.value) }
                        if (bodyBean != null) {
                            builder.setBody<Any>(bodyBean)
                        }
                        val httpResponse = HttpStatement(builder, KtorUtils.httpClientAndroid).execute()
                        // Any status other than 200 becomes an ApiException carrying the status
                        // code and description. The catch operator below turns it into an
                        // onFailure call.
                        if (httpResponse.status.value != 200) {
                            throw ApiException(httpResponse.status.value, httpResponse.status.description)
                        }
                        httpResponse.body<BaseResponse<List<UserBean>?>?>()
                    }
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onStart { httpCall.onStart() }
                    .catch { e ->
                        e.printStackTrace()
                        // Only exceptions thrown upstream of catch arrive here, not those thrown
                        // inside collect. Each one becomes an errCode and errMsg pair.
                        val apiException = ExceptionHandler.handleException(e)
                        runCatching {
                            httpCall.onFailure(apiException.errCode, apiException.errMsg)
                        }.onFailure {
                            logi("url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败", "Network", it)
                        }
                    }
                    .onCompletion {
                        runCatching {
                            // onCompletion runs after success, after an error handled by catch,
                            // and on cancellation, so onFinish is reached on each of these paths.
                            httpCall.onFinish()
                        }.onFailure {
                            logi("url:$url 请求成功后onFinish处理失败", "Network", it)
                        }
                    }
                    .collect { response ->
                        runCatching {
                            // Receives the raw envelope before the code check, even when it is
                            // null.
                            httpCall.onResponseData(response)
                        }.onFailure {
                            logi("url:$url 请求成功后onResponseData处理失败", "Network", it)
                        }
                        // For example, code 10000 passes data to onData. Code 500 with a message
                        // calls onFailure(500, message). A null response calls onFailure(-10002,
                        // null).
                        if (response != null && response.code == 10000) {
                            runCatching {
                                httpCall.onData(response.data)
                            }.onFailure {
                                logi("url:$url 请求成功后onData处理失败", "Network", it)
                            }
                        } else {
                            runCatching {
                                httpCall.onFailure(response?.code ?: -10002, response?.message)
                            }.onFailure {
                                logi("url:$url 请求成功后onFailure2 ${response?.code ?: -10002}处理失败", "Network", it)
                            }
                        }
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Cancellation was rethrown just above, so the coroutine still stops. Other
                // exceptions that escape the per-callback guards are reported as -10001 with the
                // exception's message.
                KtorUtils.runCatching {
                    httpCall.onFailure(-10001, e.message)
                }.onFailure {
                    logi("url:$url 请求成功后onFailure3 -10001处理失败", "Network", it)
                }
            }
        }
    }
}
