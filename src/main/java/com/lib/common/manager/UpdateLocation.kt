/*
 * Sends the stored trace points, each as a LocationGjBean of longitude then latitude, once per
 * order via NetManager.trackSubmit, ignoring each reply.
 */
package com.lib.common.manager

import com.lib.model.bean.LocationGjBean
import com.lib.model.bean.OrderBean

/*
* 上传轨迹点
* */
fun updateLocation(orderBeans: List<OrderBean>?) {

    val params = mutableMapOf<String, Any?>()

    if (UserManager.trace.isNotEmpty()) {
        val data = mutableListOf<LocationGjBean>()
        UserManager.trace.forEach {
            data.add(LocationGjBean(mutableListOf(it.longitude, it.latitude)))
        }

        if (data.isNotEmpty()) {
            params["data"] = data
        } else {
            return
        }

        orderBeans?.forEach {
            // The one map is reused, so each call only swaps order_id while data stays the same
            // list.
            params["order_id"] = it.id
            NetManager.trackSubmit(params) { }
        }
    }
}
