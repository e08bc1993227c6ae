/*
 * Loads call records page by page into LiveData: getRefresh restarts at page one, and getLoadMore
 * advances the page, before either calls getData. getData builds a callback object that updates
 * mList and mFinish, wraps it in a forwarding object, and runs a Ktor GET request as a flow on the
 * IO dispatcher. Every outcome of that flow is routed to the wrapper. Each callback call is
 * guarded, so an exception thrown by a callback is only logged. The page field is shared by both
 * entry points, and a failed request rolls it back.
 */
package com.ui.call

import androidx.lifecycle.MutableLiveData
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.logi
import com.lib.model.bean.CallLogsBean
import com.lib.model.bean.UserBean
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeout

class CallLogsViewModel : BaseViewModel() {
    val mList = MutableLiveData<MutableList<CallLogsBean>>()
    val mFinish = MutableLiveData<Boolean>()

    /**
     * One-based page number sent with each request; it is changed before getData runs, not inside
     * it.
     */
    var page = 1
    val limit = 10

    fun getData() {
        launchUI {
            val jsonMap = mutableMapOf<String, Any?>()
            jsonMap["page"] = page
            // Captures the page at call time, so the callbacks act on the page this request asked
            // for even if page changes while it is in flight.
            val requestPage = page
            jsonMap["limit"] = limit
            val requestUrl = "app/getCallRecordList"
            val httpCall = object : HttpCall<List<CallLogsBean>>(){
                override fun onBefore() {
                    super.onBefore()
                    setLoadDialog(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    mFinish.value = true
                }

                override fun onData(data: List<CallLogsBean>?) {
                    super.onData(data)
                    data?.let {
                        if(requestPage == 1){
                            mList.value = it.toMutableList()
                        }else if(mList.value?.isEmpty() == true){
                            mList.value = it.toMutableList()
                        }else{
                            // Appends to the list already held and reassigns the LiveData value.
                            mList.value = (mList.value.orEmpty() + it).toMutableList()
                        }
                    }
                }
            }
            // Forwards every callback; failure code 10001 resets the stored user instead of being reported
            val requestCall = object : HttpCall<List<CallLogsBean>>() {
                override fun onBefore() {
                    httpCall.onBefore()
                }

                override fun onStartBefore() {
                    httpCall.onStartBefore()
                }

                override fun onStart() {
                    httpCall.onStart()
                }

                override fun onData(data: List<CallLogsBean>?) {
                    httpCall.onData(data)
                }

                override fun onResponseData(data: BaseResponse<List<CallLogsBean>>?) {
                    httpCall.onResponseData(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    "get onFailure: $code,msg=$msg".logi("Http")
                    // Rolls back a failed load-more so the next getLoadMore asks for the same page
                    // again: if page 3 fails, page drops to 2 and the next increment gives 3. If a
                    // refresh has set page to 1 in the meantime, page no longer equals requestPage
                    // and is left alone.
                    if (requestPage > 1 && page == requestPage) page--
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
            KtorUtils.runCatching {
                flow {
                    requestCall.onBefore()
                    requestCall.onStartBefore()
                    // Gives up after 100000 milliseconds (100 seconds); the timeout exception then
                    // reaches the catch stage below like any other error.
                    val response = withTimeout(100000L) {
                        val builder = HttpRequestBuilder().apply {
                            url(requestUrl)
                            method = HttpMethod.Get
                            // baseHeader may be null, in which case no extra headers are added.
                            NetConfig.baseHeader?.map { header(it.key, it.value) }
                            jsonMap.map { parameter(it.key, it.value) }
                        }
                        val httpResponse = HttpStatement(builder, httpClientAndroid).execute()
                        // Any status other than 200 is thrown as an ApiException, so it is
                        // reported through onFailure and not parsed as a body.
                        if (httpResponse.status.value != 200) {
                            throw ApiException(httpResponse.status.value, httpResponse.status.description)
                        }
                        // The body may deserialize to null; the collect stage then treats it as a
                        // failure.
                        httpResponse.call.bodyNullable(typeInfo<BaseResponse<List<CallLogsBean>?>?>()) as BaseResponse<List<CallLogsBean>>?
                    }
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onStart { requestCall.onStart() }
                    .catch { e ->
                        e.printStackTrace()
                        // Converts any thrown error into a code and message before onFailure
                        // receives them.
                        val apiException = ExceptionHandler.handleException(e)
                        runCatching {
                            requestCall.onFailure(apiException.errCode, apiException.errMsg)
                        }.onFailure {
                            "url:$requestUrl 请求成功后onFailure1 ${apiException.errCode}处理失败".logi("Network", it)
                        }
                    }
                    .onCompletion {
                        // Runs after success, failure or cancellation, so mFinish is set even when
                        // onFailure was called.
                        runCatching {
                            requestCall.onFinish()
                        }.onFailure {
                            "url:$requestUrl 请求成功后onFinish处理失败".logi("Network", it)
                        }
                    }
                    .collect { response ->
                        runCatching {
                            // onResponseData sees every response, including null ones and ones
                            // with a failure code, before the code is checked.
                            requestCall.onResponseData(response)
                        }.onFailure {
                            "url:$requestUrl 请求成功后onResponseData处理失败".logi("Network", it)
                        }
                        // Only code 10000 counts as success; any other code goes to onFailure, and
                        // a null response is reported with -10002.
                        if (response != null && response.code == 10000) {
                            runCatching {
                                requestCall.onData(response.data)
                            }.onFailure {
                                "url:$requestUrl 请求成功后onData处理失败".logi("Network", it)
                            }
                        } else {
                            runCatching {
                                requestCall.onFailure(response?.code ?: -10002, response?.message)
                            }.onFailure {
                                "url:$requestUrl 请求成功后onFailure2 ${response?.code ?: -10002}处理失败".logi("Network", it)
                            }
                        }
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                runCatching {
                    // Errors that escape the flow's own catch stage end up here and are reported
                    // with code -10001.
                    requestCall.onFailure(-10001, e.message)
                }.onFailure {
                    "url:$requestUrl 请求成功后onFailure3 -10001处理失败".logi("Network", it)
                }
            }
        }
    }

    fun getRefresh() {
        // Refreshing always requests page one, so onData replaces the list instead of appending to
        // it.
        page = 1
        getData()
    }

    fun getLoadMore() {
        // A null list, as before the first load, counts as empty, so page goes back to one.
        if(mList.value.isNullOrEmpty()){
            page = 1
        }else{
            page ++
        }
        getData()
    }
}
