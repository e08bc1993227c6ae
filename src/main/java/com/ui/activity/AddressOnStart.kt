/*
 * Fires the call's onStart hook for the address request; unlike the other hooks, an exception
 * thrown here is not caught and reaches the caller.
 */
package com.ui.activity

import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AddressOnStart(
    private val httpCall: HttpCall<List<AddressBean>>
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<List<AddressBean>?>?>) {
        httpCall.onStart()
    }
}
