/*
 * Forwards to the HttpCall's onStart and ignores the collector. Nothing is caught, so an error
 * from onStart reaches the caller.
 */
package com.ui.activity

import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressOnStart(
    private val httpCall: HttpCall<Any?>
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<AddressBean>?>) {
        httpCall.onStart()
    }
}
