/*
 * Defines the three shipping tabs, each with a numeric value, a key, a Chinese title and a route
 * path for building its fragment.
 */
package com.ui.data

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lib.common.bean.OrderEnum
import com.lib.common.getFragment

enum class ShipmentsEnum(
    val value: Int,
    val type: String,
    val title: String,
    val path: String
) {
    FH(0, "fh", "发货", "/shipments/shipments/TabShipmentsFragment"),
    /**
     * Both order tabs share one list route and differ only by the OrderEnum type passed as value.
     */
    FHZ(OrderEnum.FHZ.type, "fhz", "发货中", "/order/fragment/order/list"),
    FHLS(OrderEnum.FHLS.type, "fhls", "发货历史", "/order/fragment/order/list"),
    ;

    companion object {
        val list get() = ShipmentsEnum.entries.toList()
    }

    fun getFragment(activity: FragmentActivity, fragment: (Fragment) -> Unit) {
        // Passes the numeric value, not type, along with the path.
        getFragment(activity, path, value) {
            fragment.invoke(it)
        }
    }
}
