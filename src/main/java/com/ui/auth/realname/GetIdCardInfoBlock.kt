/*
 * Posts an ID-card image URL to app/cert/ocr as a cold flow and routes the outcome to a wrapped
 * IdCardInfoCall. The flow body runs on Dispatchers.IO, but the onStart operator runs on the
 * collector's context before the body calls onBefore and onStartBefore. Request errors reach
 * onFailure through catch, and idCardInfoFinish runs on completion either way.
 */
package com.ui.auth.realname

import com.lib.common.bean.AuthTypeEnum
import com.lib.framework.ext.logi
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.FileBean
import com.lib.network.error.ExceptionHandler
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

//获取身份证信息
internal class GetIdCardInfoBlock(
    private val authType: AuthTypeEnum?,
    private val file: FileBean?,
    private val model: RealNameViewModel,
) {
    suspend fun run() {
        // Without a card side, or without a non-empty file URL below, the method returns silently
        // and no callback is invoked.
        if (authType?.side == null) return
        val url = file?.url
        if (url.isNullOrEmpty()) return
        val data = hashMapOf<String, Any?>(Pair("side", authType?.side), Pair("url", file?.url), Pair("type", authType?.type?.value))
        // The wrapper makes a failure code of 10001 reset the user instead of reaching
        // IdCardInfoCall.
        val call = SubmitPostHttpCall(IdCardInfoCall(model, authType))
        val json = GsonUtils.toJson(data)
        try {
            flow {
                call.onBefore()
                call.onStartBefore()
                //等待请求数据
                val response = withTimeout(100 * 1000) {
                    // The enclosing limit of 100 * 1000 ms is 100 seconds.
                    idCardInfoRequest(KtorUtils, "app/cert/ocr", HttpMethod.Post, null, null, json)
                }
                //发射数据
                emit(response)
            }.flowOn(Dispatchers.IO)
                .onStart { call.onStart() }
                .catch { e ->
                    e.printStackTrace()
                    val exception = ExceptionHandler.handleException(e)
                    val errMsg = exception.errMsg
                    val errCode = exception.errCode
                    // If onFailure itself throws, the error is only logged, so the flow still
                    // completes without rethrowing.
                    runCatching {
                        call.onFailure(errCode, errMsg)
                    }.getOrElse {
                        logi("url:app/cert/ocr 请求成功后onFailure1 ${errCode}处理失败", "Network", it)
                    }
                }
                .onCompletion { idCardInfoFinish(call, "app/cert/ocr") }
                .collect(IdCardInfoResponseCollector(KtorUtils, call, "app/cert/ocr"))
        } catch (t: Throwable) {
            // Rethrowing cancellation keeps the caller's coroutine cancellable.
            if (t is CancellationException) throw t
            // This fixed code covers failures thrown outside the catch operator; since -10001
            // differs from 10001, the wrapper forwards it to IdCardInfoCall.
            val errCode = -10001
            val errMsg = t.message
            runCatching {
                call.onFailure(errCode, errMsg)
            }.getOrElse {
                logi("url:app/cert/ocr 请求成功后onFailure3 ${errCode}处理失败", "Network", it)
            }
        }
    }
}
