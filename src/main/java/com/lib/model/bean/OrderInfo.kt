/*
 * Serializable order record whose snake_case property names are used directly as serialized keys.
 */
package com.lib.model.bean

import kotlinx.serialization.Serializable

@Serializable
data class OrderInfo(
    val order_id:Long,
    val order_status:Int,
    val push_sub_type:Int,
    val push_type:Int
)
