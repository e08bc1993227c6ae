/*
 * Forwards to httpCall.onStart; unlike the error and finish handlers, it does not catch exceptions
 * thrown by onStart.
 */
package com.lib.common.manager

import com.lib.model.bean.AuthBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class IdCardListOnStart(
    private val httpCall: HttpCall<Any?>
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<List<AuthBean>>>) {
        httpCall.onStart()
    }
}
