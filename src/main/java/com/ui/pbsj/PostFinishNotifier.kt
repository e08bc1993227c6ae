/*
 * Calls the HttpCall's onFinish callback; any exception it throws is logged with the url and
 * swallowed, so a faulty callback cannot break the caller.
 */
package com.ui.pbsj

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class PostFinishNotifier(private val httpCall: HttpCall<Any?>, private val url: String) {
    suspend operator fun invoke(emit: suspend (value: BaseResponse<String?>?) -> Unit ,e: Throwable) {
        runCatching {
            httpCall.onFinish()
        }.onFailure {
            logi("url:$url 请求成功后onFinish处理失败", "Network", throwable = it)
        }
    }
}
