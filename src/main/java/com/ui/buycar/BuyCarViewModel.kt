/*
 * Posts a car demand of one of three type codes to the server from a view model coroutine. addCar
 * fills a DealCarBean, pairs it with the type in a map sent as JSON, and runs a Ktor request
 * inside a flow on the IO dispatcher. The call object forwards every callback to httpCall, which
 * only shows a success toast, except that failure code 10001 replaces the stored user with an
 * empty UserBean. A response with code 10000 reaches onData, while any other code, a non-200
 * status or an exception ends in onFailure, and onFinish runs when the flow completes.
 */
package com.ui.buycar

import android.text.TextUtils
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.logi
import com.lib.framework.utils.ToastUtils
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.DealCarBean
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

class BuyCarViewModel : BaseViewModel() {
    companion object {
        /**
         * Codes passed as the type argument of addCar and sent as the "type" field.
         */
        const val buyCar = 1
        const val sellCar = 2
        const val rentCar = 3
    }

    /**
     * Brand and model are always set, but price, count and date are copied only when non-null and
     * non-empty, so omitted values keep the DealCarBean defaults.
     */
    fun addCar(
        type: Int,
        brand: String,
        carModel: String,
        price: String? = "",
        count: String? = "",
        date: String? = ""
    ) {
        launchUI {
            val demand = DealCarBean()
            demand.car_brand = brand
            demand.car_model = carModel
            if (!TextUtils.isEmpty(price)) {
                demand.car_price = price
            }
            if (!TextUtils.isEmpty(count)) {
                demand.car_days = count
            }
            if (!TextUtils.isEmpty(date)) {
                demand.car_date = date
            }
            // LinkedHashMap keeps "type" ahead of "demand" in iteration order when the map is
            // turned into JSON.
            val map = LinkedHashMap<String, Any>()
            map["type"] = type
            map["demand"] = demand
            // Only onData is overridden here, so every other callback keeps the HttpCall
            // behaviour.
            val httpCall = object : HttpCall<String?>() {
                override fun onData(data: String?) {
                    ToastUtils.showToast("提交成功")
                }
            }
            // Wraps httpCall so failure code 10001 can be intercepted before it would reach
            // httpCall.onFailure.
            val call = object : HttpCall<String?>() {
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

                override fun onResponseData(data: BaseResponse<String?>?) {
                    httpCall.onResponseData(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    logi("post onFailure: $code,msg=$msg")
                    // code 10001 resets the stored user instead of reporting the failure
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
            val url = "app/submitDemand"
            val methodG = HttpMethod.Post
            // map bodies are sent as JSON text
            val bodyBean: Any? = if (map is Map<*, *>) GsonUtils.toJson(map) else map
            KtorUtils.runCatching {
                flow<BaseResponse<String?>?> {
                    call.onBefore()
                    call.onStartBefore()
                    // The request, including reading the body, must finish within 100000 ms (100
                    // seconds), or withTimeout throws and the catch operator reports it.
                    val response = withTimeout(100000L) {
                        val httpClient = httpClientAndroid
                        val builder = HttpRequestBuilder().apply {
                            url(url)
                            method = methodG
                            // Each base header is added to the request, and a null header map adds
                            // none.
                            NetConfig.getBaseHeader()?.map { header(it.key, it.value) }
                            if (bodyBean != null) {
                                setBody(bodyBean)
                            }
                        }
                        val httpResponse = HttpStatement(builder, httpClient).execute()
                        // Any status other than 200, such as 404, becomes an ApiException carrying
                        // that status, which catch then routes to onFailure.
                        if (httpResponse.status.value != 200) {
                            throw ApiException(httpResponse.status.value, httpResponse.status.description)
                        }
                        httpResponse.call.body<BaseResponse<String?>?>()
                    }
                    // Exactly one response is emitted, and flowOn runs only the upstream request
                    // on Dispatchers.IO, not the operators below it.
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onStart { call.onStart() }
                    .catch { e ->
                        e.printStackTrace()
                        // ExceptionHandler turns any thrown error into an errCode and errMsg pair
                        // for onFailure.
                        val apiException = ExceptionHandler.handleException(e)
                        runCatching {
                            // Wrapped in runCatching so a throwing callback is only logged and the
                            // flow still completes.
                            call.onFailure(apiException.errCode, apiException.errMsg)
                        }.onFailure {
                            logi("url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败", "Network", it)
                        }
                    }
                    .onCompletion {
                        runCatching {
                            // Runs after both success and failure, because onCompletion fires
                            // however the flow ends.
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
                        // For example, code 10000 calls onData and shows the toast, code 10001
                        // resets the user, and a null response is reported as code -10002 with a
                        // null message.
                        if (response != null && response.code == 10000) {
                            runCatching {
                                call.onData(response.data)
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
                // Errors that escape the flow chain are reported as code -10001, but a
                // CancellationException is rethrown first so cancelling the coroutine still stops
                // it.
                runCatching {
                    call.onFailure(-10001, e.message)
                }.onFailure {
                    logi("url:$url 请求成功后onFailure3 -10001处理失败", "Network", it)
                }
            }
        }
    }
}
