/*
 * Wraps one shared Ktor Android client that sends JSON requests and decodes their bodies into a
 * BaseResponse envelope. The client is built with the object and carries 100-second engine
 * timeouts, the HttpsUtils socket factory, JSON negotiation, logcat logging, and a default base
 * URL with a JSON content type. ktor runs a request through a flow and reports each stage to an
 * HttpCall. It turns thrown exceptions and every envelope code other than 10000 into onFailure.
 * The request overloads return or throw instead, so their caller handles errors.
 */
package com.lib.network.ktor

import android.util.Log
import com.lib.framework.ext.Zh
import com.lib.framework.ext.logi
import com.lib.framework.utils.JsonUtils
import com.lib.network.NetConfig
import com.lib.network.core.HttpCall
import com.lib.network.core.HttpsUtils
import com.lib.network.data.BaseResponse
import com.lib.network.error.ApiException
import com.lib.network.error.ExceptionHandler
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

object KtorUtils {

    val instance: KtorUtils get() = this

    fun getHttp(): KtorUtils = this

    /**
     * The property httpClientAndroid already compiles to a JVM getter named
     * getHttpClientAndroid(), so this function is renamed to httpClient() on the JVM to avoid a
     * clashing signature; both return the same client.
     */
    @JvmName("httpClient")
    fun getHttpClientAndroid(): HttpClient = httpClientAndroid

    /**
     * Created when KtorUtils is first initialized and shared by ktor and every request overload,
     * so the plugins below apply to all of them.
     */
    val httpClientAndroid = HttpClient(Android) {
        engine {
            // Android engine timeouts are in milliseconds, so both are 100 seconds.
            connectTimeout = 100_000
            socketTimeout = 100_000
            // Runs for each HTTPS connection and sets the socket factory held by HttpsUtils.
            sslManager = {
                it.sslSocketFactory = HttpsUtils.sslSocketFactory?.sslSocketFactory
            }
        }
        install(ContentNegotiation) {
            // The same JsonUtils.json encodes objects passed to setBody and decodes the
            // body<BaseResponse<T>?>() results.
            json(JsonUtils.json, ContentType.Application.Json)
        }
        install(Logging) {
            logger = object : Logger {
                override fun log(message: String) {
                    Log.v("Net-Logger Ktor =>", message.Zh())
                }
            }
            // LogLevel.INFO writes only the request line and status to logcat.
            level = LogLevel.INFO
        }
        install(ResponseObserver) {
            // Logs the status of every response, including the non-200 ones that ktor and request
            // reject afterwards.
            onResponse { response ->
                Log.d("HTTP status:", "${response.status.value}")
            }
        }
        install(DefaultRequest) {
            // Falls back to NetConfig.net.url when baseUrl is null; relative paths passed to
            // url(url) resolve against this base.
            url(NetConfig.baseUrl ?: NetConfig.net.url)
            header(HttpHeaders.ContentType, ContentType.Application.Json)
        }
    }

    /**
     * Ktor请求接口
     */
    suspend inline fun <reified T> ktor(
        url: String,
        methodG: HttpMethod,
        paramMap: Map<String, Any?>? = null,
        bodyBean: Any? = null,
        headerMap: Map<String, Any?>? = null,
        httpCall: HttpCall<T>
    ) {
        // Catches what escapes the flow chain, such as an exception from ExceptionHandler inside
        // catch, and reports it as onFailure(-10001); cancellation is rethrown so the caller's
        // coroutine still stops.
        runCatching {
            // flowOn moves only this block (onBefore, onStartBefore and the request) to
            // Dispatchers.IO; onStart, catch, onCompletion and collect run on the caller's
            // dispatcher.
            flow<BaseResponse<T>?> {
                //Ktor- 请求前
                httpCall.onBefore()
                //Ktor- 发起请求前，onStartBefore
                httpCall.onStartBefore()
                //Ktor- 发起请求
                val response = withTimeout(100_000L) {
                    // Executing a hand-built request through HttpStatement with httpClientAndroid
                    // still applies the client's plugins, including the default base URL and
                    // Content-Type; the surrounding withTimeout bounds the whole exchange, body
                    // decoding included.
                    val httpRequestBuilder = HttpRequestBuilder().apply {
                        url(url)
                        method = methodG
                        // header and parameter skip null values and otherwise append, so a key
                        // present in both baseHeader and headerMap is sent with two values rather
                        // than replaced.
                        NetConfig.baseHeader?.forEach {
                            header(it.key, it.value)
                        }
                        paramMap?.forEach {
                            parameter(it.key, it.value)
                        }
                        headerMap?.forEach {
                            header(it.key, it.value)
                        }
                        bodyBean?.let {
                            setBody(it)
                        }
                    }
                    val response = HttpStatement(httpRequestBuilder, httpClientAndroid).execute()
                    // Only exactly 200 passes: a 201 or 204 throws ApiException(201, description)
                    // and goes to catch without reaching the envelope check.
                    if (response.status.value != 200) {
                        throw ApiException(response.status.value, response.status.description)
                    }
                    // T is reified so the serializer for BaseResponse<T> can be resolved at the
                    // call site, which is why these functions are inline.
                    response.body<BaseResponse<T>?>()
                }
                //Ktor- 将 response 发送到下游。
                emit(response)
            }.flowOn(Dispatchers.IO)
                //Ktor- 操作符在开始请求时执行，回调 onStart
                .onStart {
                    // onStart sits upstream of the flow body, so it fires before onBefore and
                    // onStartBefore, and an exception thrown here is also handled by catch.
                    httpCall.onStart()
                }
                //Ktor- 操作符在捕获异常时执行，用于捕获整个流中的异常。
                .catch { e ->
                    //Ktor- 输出异常信息
                    e.printStackTrace()
                    //Ktor- 获取异常信息
                    val apiException = ExceptionHandler.handleException(e)
                    // Each callback is wrapped so an exception inside it is only logged and never
                    // triggers another failure callback.
                    runCatching {
                        httpCall.onFailure(apiException.errCode, apiException.errMsg)
                    }.onFailure { ex ->
                        logi("url:" + url + " 请求成功后onFailure1 " + apiException.errCode + "处理失败", "Network", ex)
                    }
                }
                .onCompletion {
                    runCatching {
                        // Placed below catch, so it runs after success, after a handled failure,
                        // and on cancellation.
                        httpCall.onFinish()
                    }.onFailure { ex ->
                        logi("url:" + url + " 请求成功后onFinish处理失败", "Network", ex)
                    }
                }
                //Ktor- 操作符，处理每个发射的数据，回调 onResponseData
                .collect { response ->
                    runCatching {
                        //Ktor- 完整的每一条数据回调 onResponseData，不进行失败回调 onFailure
                        httpCall.onResponseData(response)
                    }.onFailure { ex ->
                        logi("url:" + url + " 请求成功后onResponseData处理失败", "Network", ex)
                    }
                    //Ktor- 在 success 之后，则得到 data 数据进行处理，默认进行失败回调 onFailure
                    if (response?.code == 10000) {
                        //Ktor- 此时 data 是 BaseResponse<T>?.data，回调 onData
                        runCatching {
                            //Ktor- 2：对 data 的处理请重写 onData 方法
                            httpCall.onData(response?.data)
                        }.onFailure { ex ->
                            logi("url:" + url + " 请求成功后onData处理失败", "Network", ex)
                        }
                    } else {
                        //Ktor- 走到这里则出现异常，非 success
                        val errorCode = response?.code ?: -10002
                        // A null envelope has no code and is reported as onFailure(-10002, null);
                        // any other code, for example 401, goes to onFailure with its own code and
                        // message after onResponseData has already received the envelope.
                        val error = response?.message
                        //Ktor- 此时进行失败回调 onFailure
                        runCatching {
                            httpCall.onFailure(errorCode, error)
                        }.onFailure { ex ->
                            logi("url:" + url + " 请求成功后onFailure2 " + errorCode + "处理失败", "Network", ex)
                        }
                    }
                }
        }.onFailure { ex ->
            if (ex is CancellationException) throw ex
            runCatching {
                //Ktor- 1：发起请求抛出的异常进行 onFailure 回调
                httpCall.onFailure(-10001, ex.message)
            }.onFailure { e ->
                logi("url:" + url + " 请求成功后onFailure3 -10001处理失败", "Network", e)
            }
        }
    }

    /**
     * One request: base headers, query parameters, headers and body; only HTTP 200 passes (else
     * [ApiException]); the body is read as [BaseResponse]. The envelope code is left to the caller.
     */
    suspend inline fun <reified T> request(
        url: String,
        method: HttpMethod,
        paramMap: Map<String, Any?>? = null,
        headerMap: Map<String, Any?>? = null,
        body: Any? = null,
        @Suppress("UNUSED_PARAMETER") httpCall: HttpCall<T>? = null,
    ): BaseResponse<T>? {
        // Unlike ktor, there is no withTimeout and no callbacks; every exception, including the
        // ApiException for a non-200 status, propagates to the caller.
        val response = httpClientAndroid.request {
            url(url)
            this.method = method
            NetConfig.baseHeader.forEach { header(it.key, it.value) }
            paramMap?.forEach { parameter(it.key, it.value) }
            headerMap?.forEach { header(it.key, it.value) }
            body?.let { setBody(it) }
        }
        if (response.status.value != 200) {
            throw ApiException(response.status.value, response.status.description)
        }
        return response.body<BaseResponse<T>?>()
    }

    /**
     * Shortcut that sends no query parameters or extra headers.
     */
    suspend inline fun <reified T> request(url: String, method: HttpMethod, body: Any?, call: HttpCall<T>) =
        request(url, method, null, null, body, call)

    /**
     * [request] for callers that take the data themselves: the envelope goes to onResponseData,
     * the data is returned when code is 10000, any other code throws [ApiException].
     */
    suspend inline fun <reified T> request(
        call: HttpCall<T>,
        url: String,
        method: HttpMethod,
        paramMap: Map<String, Any?>?,
        headerMap: Map<String, Any?>?,
        body: Any?,
    ): T? {
        // Only onBefore, onStartBefore and onResponseData are invoked here; onStart, onData,
        // onFailure and onFinish are left to the caller, and any exception, a timeout included,
        // propagates.
        call.onBefore()
        call.onStartBefore()
        val response = withTimeout(NetConfig.NET_TIME_OUT) {
            request<T>(url, method, paramMap, headerMap, body, call)
        }
        call.onResponseData(response)
        // A null response also fails this check and throws ApiException(-10002, null), the same
        // code ktor reports for a null envelope.
        if (response?.code != NetConfig.SUCCESS_CODE) {
            throw ApiException(response?.code ?: -10002, response?.message)
        }
        return response.data
    }
}
