/*
 * Mutable per-item state; strings start empty, flags start true except canDel, and mAddressBean
 * starts null.
 */
package com.lib.model.bean

/**
 * 我的地址列表的，item布局类
 */
class ItemAddressState{
    var mAddressBean: AddressBean? = null
    var regionName: String = ""
    var addressName: String = ""
    var addressEmpty: Boolean = true
    var loadOrUnload: Boolean = true
    var canDel:Boolean = false
}
