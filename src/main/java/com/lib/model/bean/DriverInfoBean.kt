/*
 * Holds driver fields for kotlinx serialization; only is_black can change after construction.
 */
package com.lib.model.bean

import kotlinx.serialization.Serializable

@Serializable
data class DriverInfoBean(
    val avatar: String,
    val car_number: String,
    val id: Long,
    var is_black: Int,
    val real_name: String,
    val tel: String
)
