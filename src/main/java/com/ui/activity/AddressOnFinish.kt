/*
 * Fires the call's onFinish hook when the address request ends; any exception the hook throws is
 * logged instead of propagated, so finishing never fails the flow.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AddressOnFinish(
    private val httpCall: HttpCall<List<AddressBean>>,
    private val url: String
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<List<AddressBean>?>?>, e: Throwable?) {
        runCatching {
            httpCall.onFinish()
        }.onFailure {
            logi("url:$url 请求成功后onFinish处理失败", "Network", it)
        }
    }
}
