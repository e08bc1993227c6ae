/*
 * Forwards the flow's start event to the HttpCall start callback.
 */
package com.ui.login

import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class SmsLoginOnStart(private val httpCall: HttpCall<Any?>) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<UserBean?>?>) =
        httpCall.onStart()

}
