/*
 * Runs one address request as a flow producer. It fires the call's onBefore and onStartBefore
 * hooks in that order, executes the request under a timeout and emits the decoded response to the
 * collector.
 */
package com.ui.activity

import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.FlowCollector

internal class AddressFetchFlow(
    private val httpCall: HttpCall<List<AddressBean>>,
    private val utils: KtorUtils,
    private val url: String,
    private val method: HttpMethod,
    private val paramMap: Map<*, *>?,
    private val headerMap: Map<*, *>?,
    private val bodyBean: Any?
) {
    suspend fun collect(collector: FlowCollector<BaseResponse<List<AddressBean>?>?>) {
        httpCall.onBefore()
        httpCall.onStartBefore()
        // The limit is 100000 ms; when it expires, withTimeout throws and nothing is emitted.
        val response = withTimeout(100000) {
            AddressRequest(utils, url, method, paramMap, headerMap, bodyBean).execute()
        }
        collector.emit(response)
    }
}
