/*
 * Calls the HttpCall's onFinish and logs anything it throws instead of rethrowing it, so a failing
 * callback cannot escape this step. Neither the collector nor the throwable is read.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressOnFinish(
    private val httpCall: HttpCall<Any?>,
    private val url: String
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<AddressBean>?>, e: Throwable) {
        try {
            httpCall.onFinish()
        } catch (e: Throwable) {
            logi(
                "url:$url 请求成功后onFinish处理失败",
                "Network",
                e
            )
        }
    }
}
