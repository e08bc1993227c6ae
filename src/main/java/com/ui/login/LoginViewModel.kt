/*
 * Drives SMS-code login. The public methods check input, build ordered parameter maps and pass
 * them, with a per-request HttpCall, to the private post helper. post wraps that callback in
 * PostHttpCall, turns map parameters into JSON and runs KtorUtils.request in a flow on
 * Dispatchers.IO. Callbacks then arrive as onStart, then onResponseData with either onData or
 * onFailure, then onFinish. Any thrown error is reported as onFailure with -10001. isAgreement is
 * state shared with the view, and smsLogin sends nothing unless it is set.
 */
package com.ui.login

import com.veltabex.mvvm.callback.databind.BooleanObservableField
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.framework.ext.logi
import com.lib.framework.utils.ToastUtils
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoginViewModel : BaseViewModel() {

    var isAgreement = BooleanObservableField() // 同意隐私政策和用户协议

    /**
     * 获取短信验证码
     */
    fun getSmsCode(tel: String) {
        launchUI {
            val data = LinkedHashMap<String, Any?>().apply {
                put("tel", tel)
            }
            post("app/sendsms", data, SmsCodeHttpCall())
        }
    }

    /**
     * 短信登录
     */
    fun smsLogin(tel: String, smsCode: String, re: () -> Unit) {
        launchUI {
            // Checks run in this order and each returns early, so an unticked agreement with an
            // empty number shows only the agreement toast and sends no request.
            if (!isAgreement.get()) {
                ToastUtils.showToast("请先同意隐私政策和用户协议")
                return@launchUI
            }
            if (tel.isEmpty()) {
                ToastUtils.showToast("手机号不能为空")
                return@launchUI
            }
            if (smsCode.isEmpty()) {
                ToastUtils.showToast("验证码不能为空")
                return@launchUI
            }
            val data = LinkedHashMap<String, Any?>().apply {
                put("tel", tel)
                put("code", smsCode)
                put("role_type", UserManager.getAppType().value)
            }
            post("app/applogin", data, SmsLoginCallback(this@LoginViewModel, re))
        }

    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(result: () -> Unit = {}) {
        launchUI {
            post("app/userinfo", LinkedHashMap<String, Any?>(), object : HttpCall<UserBean>() {
                override fun onData(data: UserBean?) {
                    // A null body returns before result is called, so the caller hears back only
                    // after a user has been stored.
                    UserManager.setUser(data ?: return)
                    result()
                }
            })
        }
    }

    /**
     * POST请求：Map参数转为JSON，结果经PostHttpCall回调
     */
    @Suppress("UNCHECKED_CAST")
    private suspend inline fun <reified T> post(url: String, params: Any, call: HttpCall<T>) {
        val httpCall = PostHttpCall(call as HttpCall<Any?>)
        // Only maps become JSON strings; any other object is passed to the request unchanged.
        val body = if (params is Map<*, *>) GsonUtils.toJson(params) else params
        runCatching {
            flow {
                emit(KtorUtils.request<T>(url, HttpMethod.Post, null, null, body, httpCall))
            }.flowOn(Dispatchers.IO)
                .onStart { httpCall.onStart() }
                .catch { e ->
                    runCatching {
                        httpCall.onFailure(-10001, e.message)
                    }.onFailure {
                        logi("url:$url 请求失败后onFailure处理失败", "Network", it)
                    }
                }
                .onCompletion { OnCompletionLogger(httpCall, url)(this, it) }
                .collect(ResponseCollector(KtorUtils, httpCall, url))
        }.onFailure { e ->
            if (e is CancellationException) throw e
            runCatching {
                httpCall.onFailure(-10001, e.message)
            }.onFailure {
                logi("url:$url 请求成功后onFailure3 -10001处理失败", "Network", it)
            }
        }
    }
}
