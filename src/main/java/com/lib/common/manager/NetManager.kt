/*
 * Wraps the app's server endpoints (user info, certification list, orders, tracking, push alias)
 * as suspend functions that report results through HttpCall callbacks instead of return values.
 * Each suspend function builds an HttpCall whose onSuccess hands the data to a lambda, a LiveData
 * or a handler. It then runs KtorUtils.request inside a one-item flow on Dispatchers.IO, which
 * calls onStart, onFailure(-10001) from catch, onCompletion with the url, and finally onSuccess in
 * collect. Anything thrown past that chain goes to reportFailure. callPhone, updateLocation and
 * trackSubmit instead launch in GlobalScope and return at once, so callers neither wait for nor
 * cancel that work.
 */
package com.lib.common.manager

import androidx.lifecycle.MutableLiveData
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.bean.OrderEnum
import com.lib.common.callPhone
import com.lib.framework.ext.logi
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.CallLogsBean
import com.lib.model.bean.AuthBean
import com.lib.model.bean.OrderBean
import com.lib.model.bean.OrderGjBean
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Has no fields; every request builds its own HttpCall and url, so calls share no state here.
 */
object NetManager {

    /**
     * Used when the chain throws past its own catch, e.g. from onSuccess in collect or from
     * onCompletion, which run downstream of catch. onFailure is wrapped again so a throwing
     * handler is only logged and never escapes the suspend function. The coroutine's cancellation
     * is rethrown, not reported.
     */
    private fun reportFailure(call: HttpCall<*>, url: String, e: Throwable) {
        // Rethrowing lets cancellation stop the caller's coroutine as usual, instead of turning it
        // into an onFailure report.
        if (e is CancellationException) throw e
        try {
            call.onFailure(-10001, e.message)
        } catch (exception: Throwable) {
            logi("url:$url 请求成功后onFailure3 -10001处理失败", "Network", exception)
        }
    }

    fun callPhone(phone: String?, bean: CallLogsBean? = null) {
        // Logging and dialing are independent: a null bean skips only the log upload, and a null
        // phone skips only the dial. The upload is launched first but does not delay the dial.
        if (bean != null) {
            GlobalScope.launch {
                KtorUtils.callPhoneLog(bean)
            }
        }
        phone?.callPhone()
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(result: () -> Unit = {}) {
        val call = object : HttpCall<UserBean>() {
            override fun onSuccess(data: UserBean?) {
                // Stores the user (keeping its token), reloads the certifications, then result.
                UserInfoHttpCall(result).onData(data)
            }
        }
        val url = "app/getUserInfo"
        // Order matters here. catch only sees errors from upstream (the request and onStart). For
        // example, if the request throws, onFailure(-10001, message) runs, the flow ends without
        // emitting, onSuccess is skipped and onCompletion gets a null throwable. An error thrown
        // by onCompletion or by onSuccess in collect bypasses catch and reaches the outer try.
        try {
            flow {
                // Both null slots stay empty here: the map slot is used by the GET calls below,
                // and the last slot carries the body used by the POST calls.
                emit(KtorUtils.request<UserBean>(call, url, HttpMethod.Post, null, null, null))
            }.flowOn(Dispatchers.IO)
                .onStart { call.onStart?.invoke() }
                .catch { error -> call.onFailure(-10001, error.message) }
                .onCompletion { throwable -> call.onCompletion?.invoke(url, throwable) }
                .collect { data -> call.onSuccess(data) }
        } catch (e: Throwable) {
            reportFailure(call, url, e)
        }
    }

    /**
     * 更新用户信息
     */
    suspend fun updateUserInfo(bean: Any?, result: (Boolean) -> Unit = {}) {
        val call = object : HttpCall<String>() {
            override fun onSuccess(data: String?) {
                // result is only ever called with true, and only on success; failures reach
                // onFailure alone.
                result(true)
            }
        }
        val url = "app/updateUserInfo"

        // Any value that is not a Map, null included, goes to request unchanged as the body.
        when (bean) {
            is Map<*, *> -> {
                // maps are sent as a JSON string body
                val json = GsonUtils.toJson(bean)
                try {
                    flow {
                        emit(KtorUtils.request<String>(call, url, HttpMethod.Post, null, null, json))
                    }.flowOn(Dispatchers.IO)
                        .onStart { call.onStart?.invoke() }
                        .catch { error -> call.onFailure(-10001, error.message) }
                        .onCompletion { throwable -> call.onCompletion?.invoke(url, throwable) }
                        .collect { data -> call.onSuccess(data) }
                } catch (e: Throwable) {
                    reportFailure(call, url, e)
                }
            }
            else -> {
                try {
                    flow {
                        emit(KtorUtils.request<String>(call, url, HttpMethod.Post, null, null, bean))
                    }.flowOn(Dispatchers.IO)
                        .onStart { call.onStart?.invoke() }
                        .catch { error -> call.onFailure(-10001, error.message) }
                        .onCompletion { throwable -> call.onCompletion?.invoke(url, throwable) }
                        .collect { data -> call.onSuccess(data) }
                } catch (e: Throwable) {
                    reportFailure(call, url, e)
                }
            }
        }
    }

    /**
     * 获取是否已认证成功
     */
    suspend fun getIdCardList(reApply: (Boolean) -> Unit = {}) {
        // Clearing happens before the request, so if the request fails, AuthTypeEnum stays empty
        // rather than keeping old values.
        AuthTypeEnum.clear()
        val call = object : HttpCall<List<AuthBean>>() {
            override fun onSuccess(data: List<AuthBean>?) {
                // Each certificate's status and fields go into AuthTypeEnum.
                IdCardListCallback {}.onData(data)
                // reApply gets true when at least one record came back; a null or empty list gives
                // false.
                reApply(!data.isNullOrEmpty())
            }
        }
        val url = "app/getIdCardList"
        try {
            flow {
                emit(KtorUtils.request<List<AuthBean>>(call, url, HttpMethod.Get, null, null, null))
            }.flowOn(Dispatchers.IO)
                .onStart { call.onStart?.invoke() }
                .catch { error -> call.onFailure(-10001, error.message) }
                .onCompletion { throwable -> call.onCompletion?.invoke(url, throwable) }
                .collect { data -> call.onSuccess(data) }
        } catch (e: Throwable) {
            reportFailure(call, url, e)
        }

    }

    /**
     * 获取订单列表
     */
    suspend fun getOrderData(
        status: OrderEnum,
        page: Int = 1,
        limit: Int = 10,
        loadDialog: Boolean = false,
        result: (List<OrderBean>) -> Unit = {}
    ) {
        val map = mutableMapOf<String, Any>()
        map["page"] = page
        map["limit"] = limit
        map["status"] = status.status
        // Only the DPJ status sends evaluation=1; every other status sends -1. For example, page 2
        // with DPJ sends page=2, limit=10, status=DPJ.status, evaluation=1.
        if (status == OrderEnum.DPJ) {
            map["evaluation"] = 1
        } else {
            map["evaluation"] = -1
        }

        val call = object : HttpCall<List<OrderBean>>() {
            // The dialog flag is read by HttpCall's own handling; the default false means no
            // loading dialog.
            override fun isShowDialog(): Boolean = loadDialog

            override fun onSuccess(data: List<OrderBean>?) {
                // A null response is turned into an empty list, so result always receives a list.
                result(data ?: emptyList())
            }
        }
        val url = "app/getOrderList"
        try {
            flow {
                emit(KtorUtils.request<List<OrderBean>>(call, url, HttpMethod.Get, map, null, null))
            }.flowOn(Dispatchers.IO)
                .onStart { call.onStart?.invoke() }
                .catch { error -> call.onFailure(-10001, error.message) }
                .onCompletion { throwable -> call.onCompletion?.invoke(url, throwable) }
                .collect { data -> call.onSuccess(data) }
        } catch (e: Throwable) {
            reportFailure(call, url, e)
        }
    }

    fun updateLocation(orderBeans: List<OrderBean>) {
        // Launched in GlobalScope and not awaited, so the call returns before the locations are
        // sent.
        GlobalScope.launch {
            KtorUtils.sendLocation(orderBeans)
        }
    }

    fun trackSubmit(bean: Any?, result: (Boolean) -> Unit = {}) {
        GlobalScope.launch {
            // result is handed to KtorUtils, which decides when and with what value to call it.
            KtorUtils.trackSubmit(bean, result)
        }
    }

    /**
     * 查询追踪列表
     */
    suspend fun trackList(
        page: Int = 1,
        limit: Int = 10,
        bean: OrderBean,
        list: MutableLiveData<MutableList<OrderGjBean?>>
    ) {
        // The Any? value type lets the order's id and driverUserID be put in as they are, even
        // when null.
        val map = mutableMapOf<String, Any?>()
        map["order_id"] = bean.id
        map["driver_id"] = bean.driverUserID

        val call = object : HttpCall<MutableList<OrderGjBean?>>() {
            override fun onSuccess(data: MutableList<OrderGjBean?>?) {
                // postValue can be called from any thread, because collect runs on the caller's
                // context and not on IO. A null response is posted as null, not as an empty list.
                list.postValue(data)
            }
        }
        val url = "app/track/list"
        try {
            flow {
                emit(KtorUtils.request<MutableList<OrderGjBean?>>(call, url, HttpMethod.Get, map, null, null))
            }.flowOn(Dispatchers.IO)
                .onStart { call.onStart?.invoke() }
                .catch { error -> call.onFailure(-10001, error.message) }
                .onCompletion { throwable -> call.onCompletion?.invoke(url, throwable) }
                .collect { data -> call.onSuccess(data) }
        } catch (e: Throwable) {
            reportFailure(call, url, e)
        }
    }


    /**
     * 更新极光别名
     */
    suspend fun updateAlias(id: String) {
        val map = mutableMapOf<String, Any>()
        map["registration_id"] = id

        val call = object : HttpCall<String>() {
            override fun onSuccess(data: String?) {
                // the response needs no handling
            }
        }
        val url = "app/jiguang/updateAlias"
        // The registration id is sent as a JSON string body, like the Map branch of
        // updateUserInfo, and not through the map slot.
        val json = GsonUtils.toJson(map)
        try {
            flow {
                emit(KtorUtils.request<String>(call, url, HttpMethod.Post, null, null, json))
            }.flowOn(Dispatchers.IO)
                .onStart { call.onStart?.invoke() }
                .catch { error -> call.onFailure(-10001, error.message) }
                .onCompletion { throwable -> call.onCompletion?.invoke(url, throwable) }
                .collect { data -> call.onSuccess(data) }
        } catch (e: Throwable) {
            reportFailure(call, url, e)
        }
    }
}
