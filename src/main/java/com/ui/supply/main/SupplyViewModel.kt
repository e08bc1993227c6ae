/*
 * Pages through the driver's order search and keeps the merged order list and a request-finished
 * flag in LiveData. getRefresh and getLoadMore set the shared page counter, then call
 * driverSearchOrders. driverSearchOrders posts the request with Ktor and sends every outcome
 * through a wrapper HttpCall. The wrapper forwards callbacks to an inner HttpCall that shows the
 * loading dialog, replaces or appends the list and signals completion. The wrapper also undoes the
 * page bump on failure and handles code 10001 itself. Only server code 10000 counts as success.
 */
package com.ui.supply.main

import androidx.lifecycle.MutableLiveData
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.logi
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.DaySupplyRequest
import com.lib.model.bean.OrderBean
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

class SupplyViewModel: BaseViewModel(){
    /**
     * Holds all pages fetched so far; page 1 replaces it and later pages are appended to it.
     */
    val mOrderLiveData = MutableLiveData<List<OrderBean>>()
    val mFinishLiveData = MutableLiveData<Boolean>()
    /**
     * One-based page of the next request, shared by refresh and load-more; inside
     * driverSearchOrders only onFailure changes it.
     */
    var page = 1
    val limit: Int = 20

    /**
     * 批量获取订单
     */
    fun driverSearchOrders(request: DaySupplyRequest) {
        launchUI {
            request.page = page
            // Snapshot of the page this request asks for, because page can be changed by another
            // call before this response arrives.
            val requestPage = page
            request.limit = limit
            // Screen-facing callbacks: show the loading dialog, fill the list and post true to
            // mFinishLiveData when the request ends, whether or not it worked.
            val httpCall = object : HttpCall<List<OrderBean>?>() {
                override fun onBefore() {
                    super.onBefore()
                    setLoadDialog(true)
                }

                override fun onData(data: List<OrderBean>?) {
                    data ?: return
                    if (requestPage == 1) {
                        mOrderLiveData.postValue(data)
                    } else {
                        mOrderLiveData.postValue(mOrderLiveData.value?.plus(data))
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    mFinishLiveData.postValue(true)
                }
            }
            // Forwards each callback to httpCall and adds the failure handling below.
            val call = object : HttpCall<List<OrderBean>?>() {
                override fun onBefore() {
                    httpCall.onBefore()
                }

                override fun onStartBefore() {
                    httpCall.onStartBefore()
                }

                override fun onStart() {
                    httpCall.onStart()
                }

                override fun onData(data: List<OrderBean>?) {
                    httpCall.onData(data)
                }

                override fun onResponseData(data: BaseResponse<List<OrderBean>?>?) {
                    httpCall.onResponseData(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    logi("post onFailure: $code,msg=$msg", "Http")
                    // Rolls back a failed load-more so the next one asks for the same page again,
                    // e.g. page 3 fails and page returns to 2. The rollback is skipped when a
                    // later refresh or load-more has already moved page.
                    if (requestPage > 1 && page == requestPage) page--
                    // 10001 时清空当前用户
                    if (code == 10001) {
                        // In this case httpCall.onFailure is skipped, but onFinish still runs from
                        // onCompletion.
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
            val url = "app/driverSearchOrders"
            val bodyBean: Any? = request
            // Map 类型的请求体先转成 JSON 字符串
            val requestBody: Any? = if (bodyBean is Map<*, *>) GsonUtils.toJson(bodyBean) else bodyBean
            KtorUtils.runCatching {
                // The flow body runs on Dispatchers.IO through flowOn. onStart is attached after
                // it and runs before this body begins, so call.onStart fires ahead of onBefore and
                // onStartBefore.
                flow {
                    call.onBefore()
                    call.onStartBefore()
                    // Caps sending the request and parsing the body at 100000 ms.
                    val response = withTimeout(100000L) {
                        val builder = HttpRequestBuilder().apply {
                            url(url)
                            method = HttpMethod.Post
                            NetConfig.baseHeader?.forEach { header(it.key, it.value) }
                            requestBody?.let { setBody(it) }
                        }
                        val httpResponse = HttpStatement(builder, httpClientAndroid).execute()
                        // Any HTTP status other than 200 becomes an ApiException, which the catch
                        // below turns into an onFailure call.
                        if (httpResponse.status.value != 200) {
                            throw ApiException(httpResponse.status.value, httpResponse.status.description)
                        }
                        httpResponse.call.body<BaseResponse<List<OrderBean>?>?>()
                    }
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onStart { call.onStart() }
                    .catch { e ->
                        e.printStackTrace()
                        // Maps the thrown exception to an error code and message for the failure
                        // callback.
                        val apiException = ExceptionHandler.handleException(e)
                        runCatching {
                            call.onFailure(apiException.errCode, apiException.errMsg)
                        }.onFailure {
                            logi("url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败", "Network", it)
                        }
                    }
                    .onCompletion {
                        // onCompletion runs after success, failure or cancellation, so the
                        // finished flag is posted for every attempt.
                        runCatching {
                            call.onFinish()
                        }.onFailure {
                            logi("url:$url 请求成功后onFinish处理失败", "Network", it)
                        }
                    }
                    .collect { response ->
                        runCatching {
                            // Every callback is wrapped in runCatching, so one that throws is only
                            // logged and does not stop the callbacks after it.
                            call.onResponseData(response)
                        }.onFailure {
                            logi("url:$url 请求成功后onResponseData处理失败", "Network", it)
                        }
                        // Only body code 10000 counts as success. Any other code goes to onFailure
                        // with the server message, and a null body is reported as -10002.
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
                // Errors that escape the flow chain are reported as -10001. Cancellation is
                // rethrown just above, so the coroutine still stops.
                runCatching {
                    call.onFailure(-10001, e.message)
                }.onFailure {
                    logi("url:$url 请求成功后onFailure3 -10001处理失败", "Network", it)
                }
            }
        }
    }


    fun getRefresh(daySupplyRequest: DaySupplyRequest) {
        // Restarts at page 1 so the response replaces the list instead of being appended.
        page = 1
        driverSearchOrders(daySupplyRequest)
    }

    fun getLoadMore(daySupplyRequest: DaySupplyRequest) {
        // Set before the request, so this call fetches the next page, or the first while no list
        // is shown.
        page = if (mOrderLiveData.value.isNullOrEmpty()) 1 else page + 1
        driverSearchOrders(daySupplyRequest)
    }
}
