/*
 * Adapts a no-argument lambda into an HttpCall that runs it on data.
 */
package com.ui.shipments

import com.lib.network.core.HttpCall

class CreateOrderCallback(val re: () -> Unit) : HttpCall<String?>() {
    override fun onData(data: String?) {
        re()
    }
}
