/*
 * Fires onBefore and onStartBefore on the HttpCall, runs one UpdateAddressRequest, and emits its
 * result to the given collector.
 */
package com.ui.activity

import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class UpdateAddressFlow(
    private val httpCall: HttpCall<Any?>,
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<String, Any>?,
    private val headerMap: Map<String, Any>?,
    private val bodyBean: Any?
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<AddressBean>?>) {
        httpCall.onBefore()
        httpCall.onStartBefore()
        // If 100000 ms elapse, withTimeout throws TimeoutCancellationException. The same holds for
        // an ApiException from the request: it leaves invoke and nothing is emitted.
        val appResult =
            withTimeout(100000L) {
                UpdateAddressRequest(
                    utils,
                    url,
                    method,
                    paramMap,
                    headerMap,
                    bodyBean
                )()
            }
        collector.emit(appResult)
    }
}
