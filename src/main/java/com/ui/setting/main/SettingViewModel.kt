/*
 * Sends a POST to "app/appcancel" through Ktor and reports the result through two layers of
 * HttpCall callbacks, ending in a LiveData flag. appcancel builds an inner callback that shows a
 * toast and posts true. It wraps that callback in a forwarding one that diverts code 10001. It
 * then runs a flow whose stages call onStart, onBefore, onStartBefore, then onResponseData with
 * onData or onFailure, and finally onFinish. Each callback call is wrapped in runCatching, so a
 * throwing handler is logged and the later steps still run.
 */
package com.ui.setting.main

import androidx.lifecycle.MutableLiveData
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.logi
import com.lib.framework.ext.showToast
import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.error.ExceptionHandler
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeout

class SettingViewModel : BaseViewModel() {

    /**
     * Set to true only after a successful submit; nothing in this class ever sets it back to
     * false.
     */
    private val appCancelLiveData = MutableLiveData<Boolean>()

    fun appcancel() {
        launchUI {
            // Only onData is overridden; every other callback keeps HttpCall's own behaviour.
            val httpCall = object : HttpCall<String>() {
                override fun onData(data: String?) {
                    showToast("提交成功")
                    // postValue lets this run whatever thread collect resumes on.
                    appCancelLiveData.postValue(true)
                }
            }
            val url = "app/appcancel"
            // Forwards to the caller's callback; code 10001 resets the current user instead
            val call = object : HttpCall<String>() {
                override fun onBefore() {
                    httpCall.onBefore()
                }

                override fun onStartBefore() {
                    httpCall.onStartBefore()
                }

                override fun onStart() {
                    httpCall.onStart()
                }

                override fun onData(data: String?) {
                    httpCall.onData(data)
                }

                override fun onResponseData(data: BaseResponse<String>?) {
                    httpCall.onResponseData(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    logi("post onFailure: $code,msg=$msg", "Http")
                    // On 10001 the inner callback is skipped, so there is no toast or LiveData
                    // update; the current user is replaced by an empty UserBean.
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
            // Wraps the whole collection in a Result, so a throwable that escapes the operators
            // below reaches the onFailure at the end instead of the coroutine.
            KtorUtils.runCatching {
                flow {
                    // onStart is attached downstream of this body, so it fires before these two
                    // calls; these run on Dispatchers.IO because of flowOn.
                    call.onBefore()
                    call.onStartBefore()
                    // The limit is 100000 ms, which is 100 seconds, for building, sending and
                    // decoding the request.
                    val response = withTimeout(100000L) {
                        val builder = HttpRequestBuilder()
                        builder.url(url)
                        builder.method = HttpMethod.Post
                        // map is used only for its side effect of adding each base header; nothing
                        // is added when baseHeader is null.
                        NetConfig.baseHeader?.map { (key, value) -> builder.header(key, value) }
                        val httpResponse = HttpStatement(builder, httpClientAndroid).execute()
                        // Only an exact 200 passes; a status such as 204 or 500 becomes an
                        // ApiException that the catch stage handles.
                        if (httpResponse.status.value != 200) {
                            throw ApiException(httpResponse.status.value, httpResponse.status.description)
                        }
                        // The body may decode to null, which the collect stage reports as code
                        // -10002.
                        @Suppress("UNCHECKED_CAST")
                        httpResponse.call.bodyNullable(typeInfo<BaseResponse<String?>?>()) as BaseResponse<String>?
                    }
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onStart { call.onStart() }
                    .catch { e ->
                        e.printStackTrace()
                        // Maps any upstream throwable to errCode and errMsg; nothing is emitted,
                        // so the collect stage never runs on this path.
                        val apiException = ExceptionHandler.handleException(e)
                        runCatching {
                            call.onFailure(apiException.errCode, apiException.errMsg)
                        }.onFailure {
                            logi("url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败", "Network", it)
                        }
                    }
                    .onCompletion {
                        // Runs after success, after a failure handled by catch, or on
                        // cancellation, so onFinish comes last in each case.
                        runCatching {
                            call.onFinish()
                        }.onFailure {
                            logi("url:$url 请求成功后onFinish处理失败", "Network", it)
                        }
                    }
                    .collect { response ->
                        runCatching {
                            call.onResponseData(response)
                        }.onFailure {
                            logi("url:$url 请求成功后onResponseData处理失败", "Network", it)
                        }
                        // Only code 10000 counts as success; for example, code 10001 goes to
                        // onFailure(10001, message) and resets the user.
                        if (response != null && response.code == 10000) {
                            runCatching {
                                call.onData(response.data as String?)
                            }.onFailure {
                                logi("url:$url 请求成功后onData处理失败", "Network", it)
                            }
                        } else {
                            runCatching {
                                call.onFailure(response?.code ?: -10002, response?.message)
                            }.onFailure {
                                logi("url:$url 请求成功后onFailure2 ${response?.code ?: -10002}处理失败", "Network", it)
                            }
                        }
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                runCatching {
                    // Throwables escaping the flow chain, other than cancellation of this
                    // coroutine, are reported as -10001.
                    call.onFailure(-10001, e.message)
                }.onFailure {
                    logi("url:$url 请求成功后onFailure3 -10001处理失败", "Network", it)
                }
            }
        }
    }

    /**
     * Returns the mutable instance itself, so callers can also post to it.
     */
    fun getAppCancelLiveData() = appCancelLiveData


}
