/*
 * Holds one message decoded by kotlinx.serialization, with JSON key names kept as property names
 * and every field nullable.
 */
package com.lib.model.bean

import kotlinx.serialization.Serializable

@Serializable
data class MessageBean(
    val content: String?,
    val created_at: String?,
    val creator_id: Int?,
    val extras: String?,
    val id: Int?,
    val platform: Int?,
    val receiver_id: Int?,
    val sender_id: Int?,
    val sub_type: Int?,
    val title: String?,
    val type: Int?,
    val updated_at: String?
){
    /**
     * Label derived from type; null or unlisted types get the generic label.
     */
    val titleStr:String get() {
        return when(type){
            1-> "系统消息"
            2-> "订单消息"
            3-> "课程消息"
            else-> "消息"
        }
    }
}
