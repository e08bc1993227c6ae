/*
 * Mutable shipment time slot; its strings start empty and selected starts false.
 */
package com.lib.model.bean

class ShipmentTimeBean {
    var startTime = ""
    var startActualTime = ""
    var endTime = ""
    var endActualTime = ""
    var time = ""
    var selected = false // 是否已选择
}
