/*
 * Calls httpCall.onFinish, catching any exception it throws and logging it with the url, so a
 * failing onFinish never propagates to the caller.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class OnFinishLogger(val httpCall: HttpCall<Any?>,val url:String) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<AddressBean>?>, e: Throwable) {
        //保证了 onFinish 执行
        runCatching {
            httpCall.onFinish()
        }.onFailure {
            logi("url:$url 请求成功后onFinish处理失败", "Network", it)
        }
    }
}
