/*
 * Loads a paged product list from the "app/getProducts" endpoint with a Ktor GET and publishes it
 * through LiveData. getRefresh and getLoadMore set mPage and then call getProductList.
 * getProductList snapshots the page, runs the request in a flow on the IO dispatcher, and sends
 * each outcome to a wrapper HttpCall, which forwards it to listCall. Page 1 replaces the shown
 * list and later pages are appended to it. A failed later page moves mPage back, and mFinish is
 * set once the flow completes.
 */
package com.ui.integral.mall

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

class IntegralMallViewModel : BaseViewModel() {

    /**
     * After the first load, the value is the MutableList built by toMutableList, so onData for
     * later pages can append to it in place.
     */
    val mProductListLD = MutableLiveData<List<ProductBean>>()
    val mFinish = MutableLiveData<Boolean>()

    /**
     * This is the one-based page number of the last request. The load methods change it, and a
     * failed later page decrements it.
     */
    var mPage = 1
    /**
     * Sent as the "limit" query parameter.
     */
    val limit = 10

    private fun getProductList() {
        launchUI {
            // The callbacks compare against this snapshot, not against mPage, so a newer request
            // that changed mPage keeps this response from rolling mPage back.
            val page = mPage
            val params = linkedMapOf<String, Any?>().apply {
                put("page", page)
                put("limit", limit)
            }
            val url = "app/getProducts"
            val listCall = object : HttpCall<List<ProductBean>?>() {
                override fun onStartBefore() {
                    super.onStartBefore()
                    setLoadDialog(true)
                }

                override fun onData(response: List<ProductBean>?) {
                    response?.let {
                        if (page == 1) {
                            // Page 1, as used by a refresh, discards the old list.
                            mProductListLD.value = it.toMutableList()
                        } else {
                            // The list is appended to in place and then assigned back. Assigning
                            // the same instance still notifies observers.
                            val list = mProductListLD.value as MutableList<ProductBean>?
                            if (list.isNullOrEmpty()) {
                                mProductListLD.value = it.toMutableList()
                            } else {
                                list.addAll(it)
                                mProductListLD.value = list
                            }
                        }
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // This runs from onCompletion on success and on failure alike, so observers
                    // can end a loading state either way.
                    mFinish.value = true
                }
            }
            // Forwards to listCall; code 10001 clears the current user instead
            val httpCall = object : HttpCall<List<ProductBean>?>() {
                override fun onBefore() {
                    listCall.onBefore()
                }

                override fun onStartBefore() {
                    listCall.onStartBefore()
                }

                override fun onStart() {
                    listCall.onStart()
                }

                override fun onData(response: List<ProductBean>?) {
                    listCall.onData(response)
                }

                override fun onResponseData(data: BaseResponse<List<ProductBean>?>?) {
                    listCall.onResponseData(data)
                }

                override fun onFailure(code: Int, msg: String?) {
                    "get onFailure: $code,msg=$msg".logi("Http")
                    // For example, a load-more for page 3 fails while mPage is still 3, so mPage
                    // becomes 2 and the next load-more asks for page 3 again.
                    if (page > 1 && mPage == page) mPage--
                    if (code == 10001) {
                        // This path does not call listCall.onFailure.
                        UserManager.setUser(UserBean())
                    } else {
                        listCall.onFailure(code, msg)
                    }
                }

                override fun onProgress(progress: Long) {
                    listCall.onProgress(progress)
                }

                override fun onFinish() {
                    listCall.onFinish()
                }
            }
            // Failures raised inside the flow are handled by catch. Anything else escaping the
            // chain is reported as -10001, except cancellation, which is rethrown so the coroutine
            // stops normally.
            runCatching {
                flow<BaseResponse<List<ProductBean>?>?> {
                    // These run in the flow builder, which flowOn places on the IO dispatcher.
                    httpCall.onBefore()
                    httpCall.onStartBefore()
                    // The request, including reading the body, must finish within 100000 ms.
                    val response = withTimeout(100000L) {
                        val builder = HttpRequestBuilder()
                        builder.url(url)
                        builder.method = HttpMethod.Get
                        // Base headers are added only when NetConfig.baseHeader is non-null. Each
                        // params entry becomes a query parameter.
                        NetConfig.baseHeader?.forEach { (key, value) -> builder.header(key, value) }
                        params.forEach { (key, value) -> builder.parameter(key, value) }
                        val httpResponse = HttpStatement(builder, KtorUtils.httpClientAndroid).execute()
                        // Any status other than 200 is thrown here, so catch reports it through
                        // onFailure rather than trying to parse a body.
                        if (httpResponse.status.value != 200) {
                            throw ApiException(httpResponse.status.value, httpResponse.status.description)
                        }
                        httpResponse.body<BaseResponse<List<ProductBean>?>?>()
                    }
                    emit(response)
                }.flowOn(Dispatchers.IO)
                    .onStart { httpCall.onStart() }
                    .catch { e ->
                        e.printStackTrace()
                        // Maps the throwable to the errCode and errMsg passed to onFailure.
                        val apiException = ExceptionHandler.handleException(e)
                        runCatching { httpCall.onFailure(apiException.errCode, apiException.errMsg) }
                            .onFailure {
                                "url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败".logi("Network", it)
                            }
                    }
                    .onCompletion {
                        // onFinish runs whether the flow ended normally or through catch.
                        runCatching { httpCall.onFinish() }
                            .onFailure { "url:$url 请求成功后onFinish处理失败".logi("Network", it) }
                    }
                    .collect { response ->
                        runCatching { httpCall.onResponseData(response) }
                            .onFailure { "url:$url 请求成功后onResponseData处理失败".logi("Network", it) }
                        // Only code 10000 counts as success. A null response fails with -10002,
                        // and any other code is passed on with the server message.
                        if (response != null && response.code == 10000) {
                            runCatching { httpCall.onData(response.data) }
                                .onFailure { "url:$url 请求成功后onData处理失败".logi("Network", it) }
                        } else {
                            runCatching { httpCall.onFailure(response?.code ?: -10002, response?.message) }
                                .onFailure {
                                    "url:$url 请求成功后onFailure2 ${response?.code ?: -10002}处理失败"
                                        .logi("Network", it)
                                }
                        }
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // The same rollback and 10001 handling apply here through httpCall.onFailure.
                runCatching { httpCall.onFailure(-10001, e.message) }
                    .onFailure { "url:$url 请求成功后onFailure3 -10001处理失败".logi("Network", it) }
            }
        }
    }

    /**
     * Page 1 makes onData replace the whole list.
     */
    fun getRefresh() {
        mPage = 1
        getProductList()
    }

    fun getLoadMore() {
        // The page is advanced before the request is sent, or set to the first while no list is shown.
        mPage = if (mProductListLD.value.isNullOrEmpty()) 1 else mPage + 1
        // If nothing is shown yet, this request asks for page 1, so its data replaces rather than
        // appends.
        getProductList()
    }
}
