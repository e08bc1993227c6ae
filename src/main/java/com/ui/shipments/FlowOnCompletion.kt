/*
 * Runs the HttpCall onFinish callback when the request flow completes, and logs anything onFinish
 * throws instead of rethrowing it.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<BaseResponse<String?>>.onCompletionAction(response: HttpCall<Any?>, url: String) {
    runCatching { response.onFinish() }.onFailure {
        "url:$url 请求成功后onFinish处理失败".logi("Network", it)
    }
}
