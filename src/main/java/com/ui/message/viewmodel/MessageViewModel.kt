/*
 * Keeps paged message-list state and loads one page at a time with a Ktor GET. getMsgList sends
 * the current page, a limit of 20 and subType as query parameters, and reports the outcome through
 * a MessageListHttpCall wrapped in LoggingHttpCall. The request runs in a flow on the IO
 * dispatcher. onResponseData and then onData or onFailure are fed from each emitted response,
 * onFailure also from exceptions, and onFinish from completion. getRefresh and getLoadMore set
 * page before they call getMsgList, and the callback may lower page again after a failed load.
 */
package com.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.common.viewmodel.BaseOrderViewModel
import com.lib.framework.ext.logi
import com.lib.model.bean.MessageBean
import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.error.ExceptionHandler
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeout

class MessageViewModel : BaseOrderViewModel() {
    /**
     * Set to true by MessageListHttpCall after every request, whether it succeeded or failed.
     */
    val mFinish = MutableLiveData<Boolean>()
    /**
     * Page 1 results replace this list; later pages are appended to it.
     */
    val messageLD: MutableLiveData<MutableList<MessageBean>> = MutableLiveData()
    //页码
    var page = 1
    //每段长度
    private val limit = 20
    /**
     * Sent unchanged as sub_type on every request.
     */
    var subType = -1

    fun getMsgList() {
        launchUI {
            val paramMap = linkedMapOf<String, Any?>(
                "page" to page,
                "limit" to limit,
                "sub_type" to subType,
            )
            val url = "app/msg/list"
            // MessageListHttpCall copies page here, so results are matched to the page this
            // request sent, even if page changes before the response arrives.
            val httpCall = LoggingHttpCall(MessageListHttpCall(this@MessageViewModel))
            runCatching {
                flow<BaseResponse<List<MessageBean>>?> {
                    // Runs after httpCall.onStart, because the onStart operator fires before this
                    // upstream block is collected.
                    httpCall.onBefore()
                    httpCall.onStartBefore()
                    // 请求超时时间100秒
                    val response = withTimeout(100000L) {
                        val httpResponse = KtorUtils.httpClientAndroid.request {
                            this.url(url)
                            method = HttpMethod.Get
                            NetConfig.baseHeader?.forEach { (key, value) -> header(key, value) }
                            paramMap.forEach { (key, value) -> parameter(key, value) }
                        }
                        // Any other status, for example 404, becomes an ApiException, which
                        // reaches the catch block below and is mapped there by ExceptionHandler.
                        if (httpResponse.status.value != 200) {
                            throw ApiException(httpResponse.status.value, httpResponse.status.description)
                        }
                        httpResponse.body<BaseResponse<List<MessageBean>>?>()
                    }
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onStart { httpCall.onStart() }
                    .catch { e ->
                        e.printStackTrace()
                        val exception = ExceptionHandler.handleException(e)
                        // Callback errors are only logged, so a failing callback cannot break the
                        // flow or skip onFinish.
                        runCatching { httpCall.onFailure(exception.errCode, exception.errMsg) }
                            .onFailure {
                                logi("url:$url 请求成功后onFailure1 ${exception.errCode}处理失败", "Network", it)
                            }
                    }
                    .onCompletion {
                        // Runs once the flow ends, whether it ended by success, by error or by
                        // cancellation.
                        runCatching { httpCall.onFinish() }
                            .onFailure { logi("url:$url 请求成功后onFinish处理失败", "Network", it) }
                    }
                    .collect { response ->
                        runCatching { httpCall.onResponseData(response) }
                            .onFailure { logi("url:$url 请求成功后onResponseData处理失败", "Network", it) }
                        // 返回码10000时分发数据，否则按失败处理
                        if (response != null && response.code == 10000) {
                            runCatching { httpCall.onData(response.data) }
                                .onFailure { logi("url:$url 请求成功后onData处理失败", "Network", it) }
                        } else {
                            // A null body is reported as -10002. Any code other than 10000 goes to
                            // onFailure with the server's message, and 10001 is consumed by
                            // LoggingHttpCall.
                            runCatching { httpCall.onFailure(response?.code ?: -10002, response?.message) }
                                .onFailure {
                                    logi("url:$url 请求成功后onFailure2 ${response?.code ?: -10002}处理失败", "Network", it)
                                }
                        }
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Anything else that escapes the flow chain is reported once as -10001.
                // Cancellation is rethrown first so the coroutine can still stop.
                runCatching { httpCall.onFailure(-10001, e.message) }
                    .onFailure { logi("url:$url 请求成功后onFailure3 -10001处理失败", "Network", it) }
            }
        }
    }

    fun getRefresh() {
        // Page 1 makes MessageListHttpCall replace the list instead of appending to it.
        page = 1
        getMsgList()
    }

    /**
     * A null list, as before the first load, counts as empty by this test, so page goes back to
     * one.
     */
    fun getLoadMore() {
        //列表为空的时候页码不能+1
        page = if (messageLD.value.isNullOrEmpty()) 1 else page + 1
        // For example, page 3 with 40 items requests page 4. If that load fails,
        // MessageListHttpCall sets page back to 3 as long as page is still 4.
        getMsgList()
    }
}
