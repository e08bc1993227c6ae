/*
 * Serializable question record whose fields all default to null, so missing JSON keys still
 * decode; the created_at and updated_at keys map to camel-case properties.
 */
package com.lib.model.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionBean(
    val content: String? = null, // 问题内容
    @SerialName("created_at")
    val createdAt: String? = null,
    val creator: String? = null, // 创建者
    val id: Long? = null, // 问题id
    val name: String? = null, // 问题
    val type: Long? = null, // 问题类型
    @SerialName("updated_at")
    val updatedAt: String? = null // 更新时间
)
