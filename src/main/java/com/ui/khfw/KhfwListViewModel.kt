/*
 * Fetches one page of customer questions with a GET request and posts the payload into mLiveData.
 * The request runs in a flow whose upstream is moved to Dispatchers.IO. Each lifecycle step goes
 * to httpCall, a wrapper that forwards to callback. Only callback's onResponseData acts, posting
 * the payload of any non-null body. Non-200 statuses, thrown exceptions and body codes other than
 * 10000 all end in onFailure, and onFinish runs when the flow completes.
 */
package com.ui.khfw

import androidx.lifecycle.MutableLiveData
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.logi
import com.lib.model.bean.QuestionBean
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

class KhfwListViewModel : BaseViewModel() {
    /**
     * page and limit are read each time getDtaaList builds its query map, so a change affects only
     * later calls.
     */
    var page = 1
    var limit = 100
    /**
     * Filled from onResponseData, which runs for every non-null body whatever its code, so a body
     * with a failure code still posts its data.
     */
    val mLiveData = MutableLiveData<List<QuestionBean>>()
    fun getDtaaList(mType: String) {
        launchUI {
            val map = mutableMapOf<String, Any>()
            map["type"] = mType
            map["page"] = page
            map["limit"] = limit
            // The user's role type is sent with every request, so the same type can return
            // different lists per role.
            map["identity_role_type"] = UserManager.appType.value
            val url = "app/customer/question"
            val callback = object : HttpCall<Any?>() {
                override fun onResponseData(data: BaseResponse<Any?>?) {
                    if (data != null) {
                        // The cast lets the untyped payload be posted. postValue can be called
                        // from any thread.
                        @Suppress("UNCHECKED_CAST")
                        (mLiveData as MutableLiveData<Any?>).postValue(data.data)
                    }
                }
            }
            // Forwards everything to the callback; code 10001 clears the logged-in user instead
            val httpCall = object : HttpCall<Any?>() {
                override fun onBefore() {
                    callback.onBefore()
                }

                override fun onStartBefore() {
                    callback.onStartBefore()
                }

                override fun onStart() {
                    callback.onStart()
                }

                override fun onData(data: Any?) {
                    callback.onData(data)
                }

                override fun onResponseData(data: BaseResponse<Any?>?) {
                    callback.onResponseData(data)
                }

                // Every failure path below ends here, from a non-200 status, a thrown exception, a
                // failure code in the body, or an error escaping the flow.
                override fun onFailure(code: Int, msg: String?) {
                    "get onFailure: $code,msg=$msg".logi("Http")
                    // On 10001 the stored user is replaced with an empty UserBean and callback is
                    // not told of the failure.
                    if (code == 10001) {
                        UserManager.user = UserBean()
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
            KtorUtils.runCatching {
                flow {
                    httpCall.onBefore()
                    httpCall.onStartBefore()
                    // Bounds the whole request, headers, sending and body parsing, at 100000 ms.
                    val response = withTimeout(100000L) {
                        val builder = HttpRequestBuilder()
                        builder.url(url)
                        builder.method = HttpMethod.Get
                        // Base headers are added only when NetConfig.baseHeader is non-null.
                        NetConfig.baseHeader?.map { builder.header(it.key, it.value) }
                        map.map { builder.parameter(it.key, it.value) }
                        val httpResponse = HttpStatement(builder, httpClientAndroid).execute()
                        // Any status other than 200, such as 404, is thrown as an ApiException and
                        // handled by the catch operator below.
                        if (httpResponse.status.value != 200) {
                            throw ApiException(httpResponse.status.value, httpResponse.status.description)
                        }
                        httpResponse.body<BaseResponse<List<QuestionBean>?>?>()
                    }
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onStart { httpCall.onStart() }
                    .catch { e ->
                        e.printStackTrace()
                        // Turns whatever was thrown into an error code and message for onFailure.
                        val apiException = ExceptionHandler.handleException(e)
                        runCatching {
                            httpCall.onFailure(apiException.errCode, apiException.errMsg)
                        }.onFailure {
                            "url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败".logi("Network", it)
                        }
                    }
                    .onCompletion {
                        // Runs after a success and after a handled failure alike. Its own errors
                        // are only logged.
                        runCatching {
                            httpCall.onFinish()
                        }.onFailure {
                            "url:$url 请求成功后onFinish处理失败".logi("Network", it)
                        }
                    }
                    .collect { response ->
                        runCatching {
                            // Each callback step is wrapped so an exception in one step is logged
                            // and does not skip the code check.
                            httpCall.onResponseData(response)
                        }.onFailure {
                            "url:$url 请求成功后onResponseData处理失败".logi("Network", it)
                        }
                        // Only code 10000 counts as success. A null body is reported with code
                        // -10002 and no message.
                        if (response != null && response.code == 10000) {
                            runCatching {
                                httpCall.onData(response.data)
                            }.onFailure {
                                "url:$url 请求成功后onData处理失败".logi("Network", it)
                            }
                        } else {
                            runCatching {
                                httpCall.onFailure(response?.code ?: -10002, response?.message)
                            }.onFailure {
                                "url:$url 请求成功后onFailure2 ${response?.code ?: -10002}处理失败".logi("Network", it)
                            }
                        }
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Errors thrown outside the flow's catch, such as from collect, are reported as
                // -10001. A CancellationException is rethrown first so coroutine cancellation
                // still propagates.
                KtorUtils.runCatching {
                    httpCall.onFailure(-10001, e.message)
                }.onFailure {
                    "url:$url 请求成功后onFailure3 -10001处理失败".logi("Network", it)
                }
            }
        }
    }
}
