/*
 * Pushes a received address list into the view model's live data, skipping null results.
 */
package com.ui.activity

import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall

class AddressListCall(private val viewModel: AddressViewModel): HttpCall<List<AddressBean>?>() {
    override fun onData(data: List<AddressBean>?) {
        data?.let {  viewModel.addressListLD.value = it }
    }
}
