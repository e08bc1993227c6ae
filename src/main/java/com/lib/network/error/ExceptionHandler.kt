package com.lib.network.error

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.serialization.SerializationException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * Turns anything a request throws into an [ApiException] with a code and a readable message.
 */
object ExceptionHandler {

    const val UNKNOWN = -1000
    const val TIMEOUT = -1001
    const val NETWORK = -1002
    const val PARSE = -1003

    fun handleException(e: Throwable): ApiException = when (e) {
        is ApiException -> e
        is TimeoutCancellationException, is SocketTimeoutException -> ApiException(TIMEOUT, "网络请求超时")
        // Coroutine cancellation keeps its own message ("Job was cancelled"), which HttpCall never toasts.
        is CancellationException -> ApiException(UNKNOWN, e.message)
        is UnknownHostException, is ConnectException -> ApiException(NETWORK, "网络连接失败，请检查网络")
        is IOException -> ApiException(NETWORK, "网络异常：${e.message}")
        is SerializationException, is IllegalArgumentException -> ApiException(PARSE, "数据解析错误")
        else -> ApiException(UNKNOWN, e.message ?: e.toString())
    }
}
