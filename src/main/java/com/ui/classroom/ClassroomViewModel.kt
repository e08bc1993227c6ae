/*
 * Fetches one page of courses for the current app type with a GET request and posts the list to
 * courseLD. httpData builds the query, a callback that shows the loading dialog and posts data,
 * and a wrapper httpCall that passes events on to that callback. The request runs as a flow on the
 * IO dispatcher with a timeout. Its result is routed to onResponseData and then to either onData
 * or onFailure. onFinish runs when the flow completes, and errors thrown by any callback are
 * logged rather than propagated.
 */
package com.ui.classroom

import androidx.lifecycle.MutableLiveData
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.logi
import com.lib.model.bean.CourseBean
import com.lib.model.bean.UserBean
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.error.ExceptionHandler
import com.lib.network.ktor.KtorUtils
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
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

class ClassroomViewModel : BaseViewModel() {
    /**
     * Holds the latest non-null course list; postValue lets the collector update it from any
     * thread.
     */
    val courseLD = MutableLiveData<List<CourseBean>?>()
    /**
     * page and limit are read only when httpData builds its params, and httpData never changes
     * them, so callers must set them before each call.
     */
    var page = 1
    var limit = 10

    fun httpData() {
        launchUI {
            // Captured once per call, so changing page afterwards does not affect a request
            // already running; with page 2 and limit 10 the query carries page=2 and limit=10
            // alongside type.
            var params = mapOf(
                "type" to UserManager.appType.value,
                "page" to page,
                "limit" to limit
            )
            val url = "app/getCourseList"
            // Only onBefore and onData are overridden here; every other event falls through to
            // HttpCall's own behaviour.
            val callback = object : HttpCall<List<CourseBean>?>() {
                override fun onBefore() {
                    super.onBefore()
                    setLoadDialog(true)
                }

                override fun onData(data: List<CourseBean>?) {
                    // A null list is ignored, so courseLD keeps its previous value.
                    data?.let{ courseLD.postValue(it) }
                }
            }
            // Forwards every event to the callback, except code 10001 which resets the stored user
            val httpCall = object : HttpCall<List<CourseBean>?>() {
                override fun onBefore() {
                    callback.onBefore()
                }

                override fun onStartBefore() {
                    callback.onStartBefore()
                }

                override fun onStart() {
                    callback.onStart()
                }

                override fun onData(data: List<CourseBean>?) {
                    callback.onData(data)
                }

                override fun onResponseData(data: BaseResponse<List<CourseBean>?>?) {
                    callback.onResponseData(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    logi("get onFailure: $code,msg=$msg", "Http")
                    // 10001 can arrive as the response body's code or as the errCode of a handled
                    // exception, and in both cases the callback never hears about the failure.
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
            // runCatching with KtorUtils as receiver is what makes httpClientAndroid resolvable
            // below; anything thrown out of the whole collection ends up in onFailure at the
            // bottom.
            KtorUtils.runCatching {
                flow {
                    httpCall.onBefore()
                    httpCall.onStartBefore()
                    // The limit is in milliseconds, so 100000 gives the request and body decoding
                    // 100 seconds in total.
                    val result = withTimeout(100000L) {
                        val response = httpClientAndroid.request {
                            this.url(url)
                            method = HttpMethod.Get
                            NetConfig.baseHeader?.forEach { header(it.key, it.value) }
                            params.forEach { parameter(it.key, it.value) }
                        }
                        // Only exactly 200 passes, so a 201 or 204 is also turned into an
                        // ApiException and reaches the catch block.
                        if (response.status.value != 200) {
                            throw ApiException(response.status.value, response.status.description)
                        }
                        response.call.bodyNullable(typeInfo<BaseResponse<List<CourseBean>?>?>()) as BaseResponse<List<CourseBean>?>?
                    }
                    emit(result)
                }.flowOn(Dispatchers.IO)
                    .onStart { httpCall.onStart() }
                    .catch { e ->
                        e.printStackTrace()
                        // Maps any upstream exception to an errCode and errMsg pair before
                        // reporting it.
                        val apiException = ExceptionHandler.handleException(e)
                        runCatching {
                            httpCall.onFailure(apiException.errCode, apiException.errMsg)
                        }.onFailure {
                            logi("url:$url \u8bf7\u6c42\u6210\u529f\u540eonFailure1 ${apiException.errCode}\u5904\u7406\u5931\u8d25", "Network", it)
                        }
                    }
                    .onCompletion {
                        runCatching {
                            httpCall.onFinish()
                        }.onFailure {
                            logi("url:$url \u8bf7\u6c42\u6210\u529f\u540eonFinish\u5904\u7406\u5931\u8d25", "Network", it)
                        }
                    }
                    .collect { response ->
                        runCatching {
                            httpCall.onResponseData(response)
                        }.onFailure {
                            logi("url:$url \u8bf7\u6c42\u6210\u529f\u540eonResponseData\u5904\u7406\u5931\u8d25", "Network", it)
                        }
                        // Only body code 10000 counts as success; a null body is reported as
                        // -10002 with a null message.
                        if (response != null && response.code == 10000) {
                            runCatching {
                                httpCall.onData(response.data)
                            }.onFailure {
                                logi("url:$url \u8bf7\u6c42\u6210\u529f\u540eonData\u5904\u7406\u5931\u8d25", "Network", it)
                            }
                        } else {
                            runCatching {
                                httpCall.onFailure(response?.code ?: -10002, response?.message)
                            }.onFailure {
                                logi("url:$url \u8bf7\u6c42\u6210\u529f\u540eonFailure2 ${response?.code ?: -10002}\u5904\u7406\u5931\u8d25", "Network", it)
                            }
                        }
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                runCatching {
                    httpCall.onFailure(-10001, e.message)
                }.onFailure {
                    logi("url:$url \u8bf7\u6c42\u6210\u529f\u540eonFailure3 -10001\u5904\u7406\u5931\u8d25", "Network", it)
                }
            }
        }
    }
}
