/*
 * Adapts an address update call to a plain callback: re runs only when non-null data arrives.
 */
package com.ui.activity

import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall

internal class AddressUpdateCallback(private val re: () -> Unit) : HttpCall<AddressBean>() {
    override fun onData(data: AddressBean?) {
        if (data != null) {
            re()
        }
    }
}
