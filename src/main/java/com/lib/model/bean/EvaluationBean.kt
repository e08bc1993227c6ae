/*
 * Serializable record of one evaluation; every field is a nullable string defaulting to null, so
 * absent keys still decode.
 */
package com.lib.model.bean

import kotlinx.serialization.Serializable

@Serializable
data class EvaluationBean(
    val content: String? = null,
    val to_user_id: String? = null,
    val from_user_id: String? = null,
    val order_id: String? = null,
    val creator_id: String? = null,
    val created_at: String? = null,
    val to_real_name:String? = null,
    val from_real_name:String? = null
)
