/*
 * Serializable dictionary entry whose data fields default to zero or empty strings; only select
 * can change after construction, starting false.
 */
package com.lib.model.bean

import kotlinx.serialization.Serializable

@Serializable
data class DictBean(
    val id: Long? = 0,
    val name: String? = "",
    val key: String? = "",
    val label: String? = "",
    val value: String? = "",
    val description: String? = "",
    var select: Boolean = false
)
