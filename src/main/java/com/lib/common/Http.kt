package com.lib.common

import com.lib.framework.utils.gson.GsonUtils
import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod

@Suppress("UnsafeCallOnNullableType")
object Http {

    /**
     * Being inline with reified T, each call site gets its own wrapper class naming the concrete
     * T.
     */
    @Suppress("all")
    @JvmOverloads
    suspend inline fun <reified T : Any> post(
        url: String,
        paramMap: Map<String, Any>? = null,
        bodyBean: Any? = null,
        headerMap: Map<String, String>? = null,
        httpCall: HttpCall<T>,
    ) {
        // Wraps the callback in a subclass declared with the reified type argument
        val mCall = object : HttpCall<T> by httpCall {}

        // Only Map bodies are turned into JSON here. The is-check also rejects null, so a missing
        // body goes down the else branch unchanged.
        if (bodyBean is Map<*, *>) {
            // Map bodies are sent as JSON text
            KtorUtils.ktor(url, HttpMethod.Post, paramMap, headerMap, bodyBean?.let { GsonUtils.toJson(it) }, mCall)
        } else {
            KtorUtils.ktor(url, HttpMethod.Post, paramMap, headerMap, bodyBean, mCall)
        }
    }

    @Suppress("all")
    @JvmOverloads
    suspend inline fun <reified T : Any> get(
        url: String,
        paramMap: Map<String, Any>? = null,
        headerMap: Map<String, String>? = null,
        bodyBean: Map<String, Any>? = null,
        httpCall: HttpCall<T>,
    ) {
        // Wraps the callback in a subclass declared with the reified type argument
        val wrapper = object : HttpCall<T> by httpCall {}

        // Unlike post, a Map body is passed on as a Map, not JSON text.
        KtorUtils.ktor(url, HttpMethod.Get, paramMap, headerMap, bodyBean, wrapper)
    }

}
