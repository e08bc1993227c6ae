/*
 * Turns order-list HttpCall callbacks into one result lambda: after each super handler runs, the
 * lambda gets the data on success or null on failure.
 */
package com.lib.common.manager

import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall

class OrderDataHttpCall(private val showDialog : Boolean, private val result : (List<OrderBean>?) -> Unit) : HttpCall<List<OrderBean>>() {

    override fun onBefore(){
        super.onBefore()
        // The dialog choice is fixed at construction.
        this.setLoadDialog(showDialog)
    }

    override fun onData(data: List<OrderBean>?) {
        super.onData(data)
        result(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        super.onFailure(code, msg)
        result(null)
    }
}
