/*
 * Sends POST and GET requests through KtorUtils.ktor and passes the caller's HttpCall along to
 * receive the result. POST turns Map bodies into JSON with GsonUtils first. GET puts paramMap in
 * the argument slot that POST leaves null and sends no body.
 */
package com.lib.common

import com.lib.framework.utils.gson.GsonUtils
import com.lib.network.core.HttpCall
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod

@Suppress("UnsafeCallOnNullableType")
object Http {

    const val SHORT_NET = "Http"

    @Suppress("all")
    @JvmOverloads
    suspend inline fun <reified T> post(
        url: String,
        params: Any? = null,
        call: HttpCall<T>,
    ) {
        if (params is Map<*, *>) {
            // Map bodies are sent as JSON text
            KtorUtils.ktor(url, HttpMethod.Post, null, GsonUtils.toJson(params), null, call)
        } else {
            // Non-map bodies, including null, go to KtorUtils unchanged.
            KtorUtils.ktor(url, HttpMethod.Post, null, params, null, call)
        }
    }

    /**
     * Takes the callback first and then delegates to the post above, so both argument orders
     * behave the same.
     */
    suspend inline fun <reified T> post(call: HttpCall<T>, url: String, params: Any? = null) =
        post(url, params, call)

    @Suppress("all")
    @JvmOverloads
    suspend inline fun <reified T> get(
        url: String,
        paramMap: Map<String, Any?>? = null,
        httpCall: HttpCall<T>,
    ) {
        // The body argument is null here, so GET parameters travel only through paramMap.
        KtorUtils.ktor(url, HttpMethod.Get, paramMap, null, null, httpCall)
    }

}
