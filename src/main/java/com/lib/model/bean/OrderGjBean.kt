/*
 * Holds one order record decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * properties and nesting a LocationGjBean under json_fields.
 */
package com.lib.model.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes and leaves that property
 * null.
 */
@Serializable
data class OrderGjBean(
    val created: Long? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    val id: Long? = null,
    @SerialName("json_fields")
    val jsonFields: LocationGjBean? = null,
    @SerialName("order_id")
    val orderID: Long? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("user_id")
    val userID: Long? = null
)
