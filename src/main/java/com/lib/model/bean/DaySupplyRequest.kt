/*
 * Serializable request extending OrderBean with paging, sort and station-location fields.
 */
package com.lib.model.bean

import kotlinx.serialization.Serializable

@Serializable
class DaySupplyRequest : OrderBean() {
    var limit = 0
    var page = 0
    var self_station_locations: List<Double>? = null
    var sort_type = -1
}
