/*
 * Holds a serializable verification record whose details JSON is decoded from the json_fields,
 * result or idInfo keys, plus a status code that statusStr turns into a display label.
 */
package com.lib.model.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonObject

@Serializable
data class AuthBean(
    /**
     * 认证信息 json
     */
    @JsonNames("result", "idInfo")
    @SerialName("json_fields")
    val idInfo: JsonObject? = null,
    /**
     * 认证类型
     */
    val type: Int = 0,
    /**
     * 认证结果 1=待认证 2=已拒绝 3=已认证
     */
    val status: Int = 0,
    /**
     * 认证不通过原因
     */
    val reason: String? = ""
) {
    /**
     * 认证状态(1=待认证、2=已拒绝、3=已认证)
     */
    val statusStr: String? get() {
        // Codes outside 1 to 3, including the default 0, give null.
        return when (this.status) {
            1 -> "待认证"
            2 -> "已拒绝"
            3 -> "已认证"
            else -> null
        }
    }
}
