/*
 * Forwards to httpCall.onStart; unlike the finish and failure helpers, an exception from onStart
 * is not caught here.
 */
package com.ui.activity

import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OnStartCollector(
    private val httpCall: HttpCall<Any?>
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<AddressBean>?>) {
        httpCall.onStart()
    }

}
