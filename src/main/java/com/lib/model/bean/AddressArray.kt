/*
 * Holds one address entry for kotlinx serialization, mapping snake_case JSON keys onto properties;
 * every field defaults to null, so absent keys decode without failing.
 */
package com.lib.model.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressArray(
    @SerialName("address_json")
    var addressJSON: AddressBean? = null,
    var sort: Int? = null,                  // 排序，从1开始递增
    @SerialName("station_type")
    var stationType: Int? = null,           // 地址类型可能在提车，卸车之间，
    var type: Int? = null,                 // 0：提车，1卸车
)
