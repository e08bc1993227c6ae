/*
 * Sends a POST to a fixed shipping path and publishes the decoded MessageBean into a LiveData for
 * observers. getData launches a coroutine that builds a Ktor request inside a cold flow running on
 * the IO dispatcher. A wrapper callback forwards each event to an inner callback, whose only
 * override posts the data. The flow calls onBefore, onStartBefore and onStart before the request,
 * then onResponseData and either onData or onFailure for the response, and finally onFinish.
 * Errors from the request, its status or the callbacks become onFailure calls or log lines.
 */
package com.ui.fhgj

import androidx.lifecycle.MutableLiveData
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.logi
import com.lib.model.bean.MessageBean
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
import io.ktor.client.request.parameter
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

class FhgjViewModel : BaseViewModel() {
    /**
     * Gets only non-null payloads from the inner callback; postValue lets the IO-side collector
     * hand the value to the main thread.
     */
    val result = MutableLiveData<MessageBean>()
    fun getData() {
        launchUI {
            val url = "app/shipping/get"
            val paramMap: Map<String, Any?>? = null
            val headerMap: Map<String, Any?>? = null
            val bodyBean: Any? = null
            // Only onData is overridden here, so every other forwarded event does nothing, and a
            // null value leaves result at its previous value.
            val httpCall = object : HttpCall<MessageBean?>() {
                override fun onData(value: MessageBean?) {
                    value?.let { result.postValue(it) }
                }
            }
            // Passes every callback on, except failure code 10001, which resets the stored user instead
            val call = object : HttpCall<MessageBean?>() {
                override fun onBefore() {
                    httpCall.onBefore()
                }

                override fun onStartBefore() {
                    httpCall.onStartBefore()
                }

                override fun onStart() {
                    httpCall.onStart()
                }

                override fun onData(value: MessageBean?) {
                    httpCall.onData(value)
                }

                override fun onResponseData(data: BaseResponse<MessageBean?>?) {
                    httpCall.onResponseData(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    "post onFailure: $code,msg=$msg".logi("Http")
                    // Code 10001 replaces the stored user with an empty UserBean and never reaches
                    // the inner callback, so result stays unchanged for it.
                    if (code == 10001) {
                        UserManager.setUser(UserBean())
                    } else {
                        httpCall.onFailure(code, msg)
                    }
                }

                override fun onProgress(progress: Long) {
                    httpCall.onProgress(progress)
                }

                override fun onFinish() {
                    httpCall.onFinish()
                }
            }
            // Exceptions that escape the flow chain, including those from collect, land in the
            // onFailure handler at the end.
            KtorUtils.runCatching {
                flow {
                    call.onBefore()
                    call.onStartBefore()
                    // The 100000 ms limit covers building the request, executing it and decoding
                    // the body; exceeding it throws from withTimeout.
                    val response = withTimeout(100000L) {
                        val builder = HttpRequestBuilder()
                        builder.url(url)
                        builder.method = HttpMethod.Post
                        // Base headers are added before the per-call headers; each null map is
                        // skipped by the safe call.
                        NetConfig.baseHeader?.map { builder.header(it.key, it.value) }
                        paramMap?.map { builder.parameter(it.key, it.value) }
                        headerMap?.map { builder.header(it.key, it.value) }
                        bodyBean?.let { builder.setBody(it) }
                        val httpResponse = HttpStatement(builder, httpClientAndroid).execute()
                        // Any status other than exactly 200, even another 2xx such as 204, is
                        // thrown as an ApiException with the status code and description.
                        if (httpResponse.status.value != 200) {
                            throw ApiException(httpResponse.status.value, httpResponse.status.description)
                        }
                        // The decoded envelope may itself be null, which the collect block treats
                        // as a failure.
                        httpResponse.body<BaseResponse<MessageBean?>?>()
                    }
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onStart { call.onStart() }
                    .catch { e ->
                        e.printStackTrace()
                        // ExceptionHandler turns the throwable into errCode and errMsg for
                        // onFailure; an exception thrown by onFailure itself is only logged.
                        val apiException = ExceptionHandler.handleException(e)
                        runCatching { call.onFailure(apiException.errCode, apiException.errMsg) }.onFailure {
                            "url:$url \u8bf7\u6c42\u6210\u529f\u540eonFailure1 ${apiException.errCode}\u5904\u7406\u5931\u8d25"
                                .logi("Network", it)
                        }
                    }
                    .onCompletion {
                        // onFinish runs after both normal completion and a caught error, so it
                        // follows onData or onFailure.
                        runCatching { call.onFinish() }.onFailure {
                            "url:$url \u8bf7\u6c42\u6210\u529f\u540eonFinish\u5904\u7406\u5931\u8d25".logi("Network", it)
                        }
                    }
                    .collect { response ->
                        runCatching { call.onResponseData(response) }.onFailure {
                            "url:$url \u8bf7\u6c42\u6210\u529f\u540eonResponseData\u5904\u7406\u5931\u8d25"
                                .logi("Network", it)
                        }
                        // Only envelope code 10000 counts as success; a response with code 10001
                        // goes to onFailure and resets the user through the wrapper.
                        if (response != null && response.code == 10000) {
                            runCatching { call.onData(response.data) }.onFailure {
                                "url:$url \u8bf7\u6c42\u6210\u529f\u540eonData\u5904\u7406\u5931\u8d25".logi("Network", it)
                            }
                        } else {
                            // A null envelope is reported as code -10002 with a null message.
                            runCatching { call.onFailure(response?.code ?: -10002, response?.message) }.onFailure {
                                "url:$url \u8bf7\u6c42\u6210\u529f\u540eonFailure2 ${response?.code ?: -10002}\u5904\u7406\u5931\u8d25"
                                    .logi("Network", it)
                            }
                        }
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // CancellationException was rethrown above so that cancelling the coroutine
                // propagates; any other escaped error is reported as code -10001.
                KtorUtils.runCatching { call.onFailure(-10001, e.message) }.onFailure {
                    "url:$url \u8bf7\u6c42\u6210\u529f\u540eonFailure3 -10001\u5904\u7406\u5931\u8d25".logi("Network", it)
                }
            }
        }
    }

}
