/*
 * Serializable wrapper for network responses, carrying a payload, status code, message and paging
 * counts.
 */
package com.lib.network.data

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<out T>(
    val data: T? = null,
    val code: Int = 0,
    val message: String = "",
    val limit: Long? = 0,
    val page: Long? = 0,
    val total: Long? = 0,
) {

    /**
     * Any code except 10000 is a failure, including the default 0.
     */
    fun isFailed(): Boolean = code != 10000

}
