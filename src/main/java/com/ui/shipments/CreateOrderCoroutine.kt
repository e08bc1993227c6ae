/*
 * Sends the order to the app/createOrder endpoint as a Ktor POST flow and routes the result into a
 * CreateOrderCallWrapper around a CreateOrderHttpCall that runs the callback. invoke chooses a
 * JSON or plain body and attaches stages for start, error, completion and collection. Any
 * exception that escapes the flow is reported as -10001.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.OrderBean
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler
import com.lib.network.ktor.KtorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Implements suspend () -> Unit, so an instance can be passed wherever a no-argument suspend
 * function is expected.
 */
internal class CreateOrderCoroutine(
    private val orderBean: OrderBean,
    private val callback: () -> Unit
) : suspend () -> Unit {

    override suspend fun invoke() {
        val url = "app/createOrder"
        val httpCall: CreateOrderCallWrapper<String> = CreateOrderCallWrapper(
            CreateOrderHttpCall(callback)
        )
        val ktorUtils = KtorUtils

        // A bean that is a Map is turned into a JSON string with GsonUtils and sent through
        // createJsonPost. Any other bean goes to createPost as the body object.
        if (orderBean is Map<*, *>) {
            val jsonBody = GsonUtils.toJson(orderBean)
            try {
                // flowOn moves only the upstream request onto Dispatchers.IO. The start, catch,
                // completion and collect stages below it run in the caller's context.
                ktorUtils.createJsonPost<BaseResponse<String>>(url = url, jsonBody = jsonBody)
                    .flowOn(Dispatchers.IO)
                    .onStart(createOrderJsonStart(httpCall))
                    .catch(createOrderJsonError(httpCall, url))
                    .onCompletion(createOrderJsonCompletion(httpCall, url))
                    .collect(createOrderJsonCollector<String>(ktorUtils, httpCall, url))
            } catch (e: Throwable) {
                // Reached when an exception gets past the flow's catch stage, which only covers
                // upstream errors. An exception thrown while collecting is one such case.
                reportFailure(httpCall, url, e)
            }
        } else {
            try {
                ktorUtils.createPost<BaseResponse<String>>(url = url, body = orderBean)
                    .flowOn(Dispatchers.IO)
                    .onStart(createOrderStart(httpCall))
                    .catch { cause: Throwable ->
                        cause.printStackTrace()
                        // Maps the throwable to an errCode and errMsg pair. A throwing onFailure
                        // callback is only logged, so the flow still finishes normally.
                        val exception = ExceptionHandler.handleException(cause)
                        runCatching { httpCall.onFailure(exception.errCode, exception.errMsg) }.onFailure { e ->
                            "url:$url 请求成功后onFailure1 ${exception.errCode}处理失败".logi("Network", e)
                        }
                    }
                    .onCompletion(createOrderCompletion(httpCall, url))
                    .collect(createOrderCollector<String>(ktorUtils, httpCall, url))
            } catch (e: Throwable) {
                reportFailure(httpCall, url, e)
            }
        }
    }

    // Setting up or collecting the request failed: report it as code -10001
    private fun reportFailure(httpCall: CreateOrderCallWrapper<String>, url: String, e: Throwable) {
        KtorUtils.run {
            runCatching {
                // -10001 marks failures outside the flow's own error path. The message may be
                // null, and a throwing callback is logged, not rethrown.
                httpCall.onFailure(-10001, e.message)
            }.onFailure {
                "url:$url 请求成功后onFailure3 -10001处理失败".logi("Network", it)
            }
        }
    }
}
