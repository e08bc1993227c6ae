/*
 * Models one department record for kotlinx.serialization; each field is nullable and defaults to
 * null, so keys absent from the input decode to null.
 */
package com.lib.model.bean

import kotlinx.serialization.Serializable

@Serializable
data class DepartmentBean (
    val avatar: String? = null,
    val created_at: String? = null,
    val creator_id: String? = null,
    val deleted_at: String? = null,
    val dep_id: String? = null,
    val dep_name: String? = null,
    val end_station: String? = null,
    val end_station_address: String? = null,
    val id: Long? = null,
    val mobile: String? = null,
    val start_station: String? = null,
    val start_station_address: String? = null,
    val status: String? = null,
    val updated_at: String? = null,
    val volume: String? = null,
    val weight: String? = null,
    val address: String? = null
)
