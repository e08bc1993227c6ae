/*
 * Calls the given callback when delete data arrives.
 */
package com.ui.activity

import com.lib.network.core.HttpCall

class DeleteAddressCall(private val re: () -> Unit) : HttpCall<String?>() {
    override fun onData(data: String?) {
        re()
    }
}
