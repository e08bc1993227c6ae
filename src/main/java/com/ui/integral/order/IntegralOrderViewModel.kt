/*
 * Requests a product list with an HTTP GET to "app/getProductOrders" and publishes non-null
 * results through mOrderListLD. A wrapper HttpCall forwards every callback to an inner handler
 * that only posts data. A cold flow does the request on the IO dispatcher and parses the body into
 * a BaseResponse. The collector then dispatches onResponseData, followed by onData or onFailure,
 * and onFinish runs on completion. Each callback runs inside runCatching, so a throwing callback
 * is only logged and the remaining steps still run.
 */
package com.ui.integral.order

import androidx.lifecycle.MutableLiveData
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.logi
import com.lib.model.bean.ProductBean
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

class IntegralOrderViewModel : BaseViewModel() {
    /**
     * Only ever set from the inner onData with a non-null list, so a null payload leaves the
     * previous value in place.
     */
    val mOrderListLD = MutableLiveData<List<ProductBean>?>()

    /**
     * 获取兑换订单
     */
    fun getOrderList() {

        launchUI {
            val url = "app/getProductOrders"
            // Only onData is overridden here, so every other callback forwarded to this object
            // uses HttpCall's inherited behaviour.
            val httpCall = object : HttpCall<List<ProductBean>>() {
                override fun onData(data: List<ProductBean>?) {
                    data?.let {
                        mOrderListLD.postValue(it)
                    }
                }
            }
            // Forwards every callback; code 10001 resets the current user instead of reporting the failure
            val call = object : HttpCall<List<ProductBean>>() {
                override fun onBefore() {
                    httpCall.onBefore()
                }

                override fun onStartBefore() {
                    httpCall.onStartBefore()
                }

                override fun onStart() {
                    httpCall.onStart()
                }

                override fun onData(data: List<ProductBean>?) {
                    httpCall.onData(data)
                }

                override fun onResponseData(data: BaseResponse<List<ProductBean>>?) {
                    httpCall.onResponseData(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    "get onFailure: $code,msg=$msg".logi("Http")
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
            runCatching {
                flow {
                    call.onBefore()
                    call.onStartBefore()
                    // 100000 ms means the request, the status check and body parsing together are
                    // bounded at 100 seconds.
                    val response = withTimeout(100000L) {
                        val builder = HttpRequestBuilder()
                        builder.url(url)
                        builder.method = HttpMethod.Get
                        // map is used only for its side effect of adding each header; a null
                        // baseHeader sends the request with no extra headers.
                        NetConfig.baseHeader?.map {
                            builder.header(it.key, it.value)
                        }
                        val httpResponse = HttpStatement(builder, KtorUtils.httpClientAndroid).execute()
                        // Any status other than 200 throws, for example 204 or 500. The catch
                        // operator below turns it into an ExceptionHandler code passed to
                        // onFailure.
                        if (httpResponse.status.value != 200) {
                            throw ApiException(httpResponse.status.value, httpResponse.status.description)
                        }
                        httpResponse.call.bodyNullable(typeInfo<BaseResponse<List<ProductBean>?>?>()) as BaseResponse<List<ProductBean>>?
                    }
                    // Emits exactly once, so collect and the success/failure dispatch run at most
                    // once per call.
                    emit(response)
                }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // onStart fires before the upstream block is collected, so onStart is
                        // called before onBefore and onStartBefore.
                        call.onStart()
                    }
                    .catch { e ->
                        e.printStackTrace()
                        // The mapped errCode goes through the wrapper too, so a mapped code of
                        // 10001 resets the user instead of reaching httpCall.
                        val apiException = ExceptionHandler.handleException(e)
                        runCatching {
                            call.onFailure(apiException.errCode, apiException.errMsg)
                        }.onFailure {
                            "url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败".logi("Network", it)
                        }
                    }
                    .onCompletion {
                        // Runs after success, after a caught error and on cancellation, so
                        // onFinish follows either outcome.
                        runCatching {
                            call.onFinish()
                        }.onFailure {
                            "url:$url 请求成功后onFinish处理失败".logi("Network", it)
                        }
                    }
                    .collect { response ->
                        runCatching {
                            call.onResponseData(response)
                        }.onFailure {
                            "url:$url 请求成功后onResponseData处理失败".logi("Network", it)
                        }
                        // 10000 is the only success code. A body with code 10001 goes to onFailure
                        // and resets the user. A null body is reported as -10002 with a null
                        // message.
                        if (response != null && response.code == 10000) {
                            runCatching {
                                call.onData(response.data)
                            }.onFailure {
                                "url:$url 请求成功后onData处理失败".logi("Network", it)
                            }
                        } else {
                            runCatching {
                                call.onFailure(response?.code ?: -10002, response?.message)
                            }.onFailure {
                                "url:$url 请求成功后onFailure2 ${response?.code ?: -10002}处理失败".logi("Network", it)
                            }
                        }
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Handles any failure that escapes the flow chain, which is reported as -10001.
                // Cancellation is rethrown just above so the coroutine still cancels normally.
                runCatching {
                    call.onFailure(-10001, e.message)
                }.onFailure {
                    "url:$url 请求成功后onFailure3 -10001处理失败".logi("Network", it)
                }
            }
        }
    }
}
