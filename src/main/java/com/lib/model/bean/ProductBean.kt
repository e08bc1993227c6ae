/*
 * Holds one product or order record, decoded with kotlinx.serialization, where snake_case JSON
 * keys map onto camelCase properties through @SerialName.
 */
package com.lib.model.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to "", so a key absent from the JSON decodes as an empty string, while
 * an explicit JSON null still gives null.
 */
@Serializable
data class ProductBean(
    val id: String? =  "",
    val name: String? =  "",
    val img: String? =  "",
    val cover: String? =  "",
    val desc: String? =  "",
    val points: String? =  "",
    val status: String? =  "",
    val creator: String? =  "",
    @SerialName("created_at")
    val createdAt: String? =  "",
    @SerialName("order_status")
    val orderStatus: String? =  "",
    @SerialName("product_id")
    val productID: String? =  "",
    @SerialName("product_name")
    val productName: String? =  "",
    @SerialName("real_name")
    val realName: String? =  "",
    @SerialName("updated_at")
    val updatedAt: String? =  "",
    @SerialName("user_id")
    val userID: String? =  ""
)
