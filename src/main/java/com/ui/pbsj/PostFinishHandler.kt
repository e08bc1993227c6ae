/*
 * Lets the caller run invoke as a flow completion step. It calls onFinish on the held HttpCall and
 * logs, rather than rethrows, any exception that onFinish raises.
 */
package com.ui.pbsj

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class PostFinishHandler(private val httpCall: HttpCall<Any>, private val url: String) {
    /**
     * Both the collector and cause are ignored, so onFinish runs whether or not the flow failed.
     */
    internal suspend fun invoke(flow: FlowCollector<BaseResponse<String>>, cause: Throwable?) {
        runCatching {
            httpCall.onFinish()
        }.onFailure {
            "url:$url 请求成功后onFinish处理失败".logi("Network", it)
        }
    }

}
