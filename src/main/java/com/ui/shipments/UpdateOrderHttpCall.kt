/*
 * Runs the callback when order data arrives and ignores the data itself.
 */
package com.ui.shipments

import com.lib.network.core.HttpCall

class UpdateOrderHttpCall(private val callback: () -> Unit) : HttpCall<String>() {
    override fun onData(data: String?) {
        callback()
    }
}
