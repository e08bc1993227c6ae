/*
 * Serves as the onCompletion action: it calls the callback's onFinish and logs any exception that
 * onFinish throws instead of rethrowing it.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OnFinishErrorHandler<T>(private val httpCall: HttpCall<T>, private val url: String) {

    suspend operator fun invoke(collector: FlowCollector<BaseResponse<T>?>, e: Throwable?) {
        val ee = runCatching { this.httpCall.onFinish() }.exceptionOrNull()
        if (ee != null) {
            logi("url:$url 请求成功后onFinish处理失败", "Network", ee)
        }
    }
}
