/*
 * Data holder for a list of location values, a station and a creation time.
 */
package com.lib.model.bean

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept input that lacks any of these fields.
 */
@Serializable
data class LocationGjBean(val locations: List<Double>? = null, val station:String? = null, val created: Long? = null)
