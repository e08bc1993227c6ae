/*
 * Loads, updates and deletes addresses over HTTP from launchUI coroutines and reports each outcome
 * through a caller-supplied callback. Every request is built as a cold flow that yields one
 * BaseResponse. The callback is wrapped in DelegatingHttpCall and the pair is passed to
 * collectResponse. That method runs the request on the IO dispatcher and drives the onStart,
 * onFailure and onFinish hooks around ResponseCollector. When the list request's onData fires, the
 * list is stored in addressListLD before the caller's callback runs.
 */
package com.ui.activity

import androidx.lifecycle.MutableLiveData
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.logi
import com.lib.model.bean.AddressBean
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.ktor.KtorUtils
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AddressViewModel : BaseViewModel() {

    /**
     * Latest list delivered to getAddress; it is assigned through value, which LiveData only
     * allows on the main thread.
     */
    val addressListLD: MutableLiveData<List<AddressBean>> = MutableLiveData()

    /**
     * 修改地址
     * @param addressBean AddressBean
     */
    fun updateAddress(addressBean: AddressBean, re: () -> Unit) {
        launchUI {
            // The bean is sent as the request body with no query parameters; re runs only from
            // onData, never on failure.
            post("app/updateAddress", null, addressBean, object : HttpCall<String?>() {
                override fun onData(data: String?) {
                    re()
                }
            })
        }
    }

    /**
     * 获取地址列表
     */
    fun getAddress(re: () -> Unit) {
        launchUI {
            val url = "app/getAddress"
            // Wrapping the callback lets a failure with code 10001 be intercepted before it
            // reaches this callback.
            val httpCall = DelegatingHttpCall(object : HttpCall<List<AddressBean>?>() {
                override fun onData(data: List<AddressBean>?) {
                    addressListLD.value = data
                    re()
                }
            })
            // The flow is cold, so nothing is sent until collectResponse collects it.
            val request = flow {
                val response = KtorUtils.httpClientAndroid.get(url) {
                    NetConfig.getBaseHeader()?.forEach { (key, value) ->
                        header(key, value)
                    }
                }
                // Any status other than 200 (for example 404) throws ApiException with the status
                // code and description; the catch operator in collectResponse turns it into
                // onFailure(-10001, message).
                if (response.status.value != HttpStatusCode.OK.value) {
                    throw ApiException(response.status.value, response.status.description)
                }
                emit(response.body<BaseResponse<List<AddressBean>?>?>())
            }
            collectResponse(url, request, httpCall)
        }
    }

    /**
     * 删除某个地址
     * @param id String
     */
    fun deleteAddress(id: String, re: () -> Unit) {
        launchUI {
            // The id travels as a query parameter and the body is null.
            post("app/deleteAddress", mapOf("id" to id), null, DeleteAddressCall(re))
        }
    }

    private suspend fun post(
        url: String,
        paramMap: Map<String, Any?>?,
        bodyBean: Any?,
        call: HttpCall<String?>
    ) {
        val httpCall = DelegatingHttpCall(call)
        val request = flow {
            // coroutineScope gives SendRequest a scope and suspends until it returns; its result
            // becomes the flow's single emitted value.
            emit(coroutineScope {
                SendRequest(KtorUtils, url, HttpMethod.Post, paramMap, null, bodyBean)(this)
            })
        }
        collectResponse(url, request, httpCall)
    }

    private suspend fun <T> collectResponse(
        url: String,
        request: Flow<BaseResponse<T?>?>,
        httpCall: HttpCall<T?>
    ) {
        // The catch operator only sees upstream errors, so exceptions from onCompletion or
        // ResponseCollector land in this runCatching instead.
        val e = runCatching {
            request
                .flowOn(Dispatchers.IO)
                .onStart { httpCall.onStart() }
                .catch { cause ->
                    val ee = runCatching { httpCall.onFailure(-10001, cause.message) }.exceptionOrNull()
                    if (ee != null) {
                        logi("url:$url 请求失败后onFailure处理失败", "Network", ee)
                    }
                }
                .onCompletion { OnFinishErrorHandler(httpCall, url)(this, it) }
                .collect(ResponseCollector(KtorUtils, httpCall, url))
        }.exceptionOrNull()
        // 请求过程中抛出的异常按 -10001 回调
        if (e != null) {
            // Cancellation is rethrown so that it propagates instead of being reported as a
            // request failure.
            if (e is CancellationException) throw e
            val ee = runCatching { httpCall.onFailure(-10001, e.message) }.exceptionOrNull()
            if (ee != null) {
                logi("url:$url 请求成功后onFailure3 -10001处理失败", "Network", ee)
            }
        }
    }
}
