/*
 * Forwards the start of a request to the call's onStart callback; an exception from it is not
 * caught here.
 */
package com.ui.auth.realname

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求开始处理器
 */
class OnStartHandler(
    private val call: HttpCall<*>
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<out String?>?>) {
        call.onStart()
    }
}
