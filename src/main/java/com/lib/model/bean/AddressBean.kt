/*
 * Holds a postal address with recipient, phone and coordinates as a kotlinx-serialization model;
 * JSON keys match property names except the two snake_case SerialName overrides.
 */
package com.lib.model.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys take these defaults: city and detailedAddress become null, other text fields
 * empty strings.
 */
@Serializable
class AddressBean(
    /** 城市 */
    var city: String? = null,


    /** 门牌号/楼层号房间号 */
    @SerialName("detailed_address")
    var detailedAddress: String? = null,


    /** 省份 */
    var province: String = "",
    /** 区县 */
    var region: String = "",



    /** 街道 */
    @SerialName("street_address")
    var streetAddress: String = "",

    /** 电话 */
    var tel: String = "",


    ) {

    /** 纬度 */
    var latitude: String = ""

    /** 经度 */
    var longitude: String = ""

    /** 城市 Code */
    var cityCode: String = ""

    /**
     * Absent id decodes as 0.
     */
    var id: Long = 0

    /** 收货人用户名 */
    var recipient_name: String = ""

    /** 标签 */
    var tag: String = ""

    /**
     * Snake_case name is itself the JSON key.
     */
    var user_id: Long = 0

}
