/*
 * Holds one user record decoded with kotlinx.serialization, where each property has a default, so
 * any missing key still decodes. SerialName maps snake_case JSON keys onto camelCase properties,
 * and unannotated properties use their own names as keys.
 */
package com.lib.model.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The token and order fields are var, so they can be reassigned after decoding. nickName and
 * points are nullable, so a JSON null is accepted for them.
 */
@Serializable
data class UserBean(
    val avatar: String = "",
    //创建时间
    @SerialName("created_at")
    val createdAt: String = "",
    @SerialName("creator_id")
    val creatorID: Long = 0L,
    //删除时间
    @SerialName("deleted_at")
    val deletedAt: Long = 0L,
    //用户id
    val id: Long = 0L,

    @SerialName("id_card_verified_status")
    val idCardVerifiedStatus: Int = 0,

    @SerialName("identity_role_type")
    val identityRoleType: Long = 0L,
    @SerialName("identity_tag")
    val identityTag: List<Int>? = null,
    //用户职业标签 id[]
    @SerialName("job_tag")
    val jobTag: List<Int>? = null,
    val pwd: String = "",
    val tel: String = "",
    //更新时间
    @SerialName("updated_at")
    val updatedAt: String = "",
    var access_token: String = "",
    var token_type: String = "",
    var expires_in: String = "",
    var order_total: String = "",
    @SerialName("nick_name")
    val nickName: String? = "",
    val points: String? = "0",
)
