/*
 * Runs the address request as the body of a flow: it fires the onBefore and onStartBefore
 * callbacks, runs AddressBeanRequest under a timeout and emits the decoded response, which may be
 * null.
 */
package com.ui.activity

import com.lib.model.bean.AddressBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class AddressRequestFlow(
    val httpCall: HttpCall<Any?>,
    val utils: KtorUtils,
    val url:String,
    val method: HttpMethod,
    val paramMap: Map<String, Any?>? = null,
    val headerMap: Map<String, Any?>? = null,
    val bodyBean: Any? = null,
) {
    suspend operator fun FlowCollector<BaseResponse<AddressBean>?>.invoke() {
        //0 onBefore
        httpCall.onBefore()
        //1 onStartBefore
        httpCall.onStartBefore()
        //请求
        val baseResponse: BaseResponse<AddressBean>? = withTimeout(100 * 1000L) {
            // withTimeout allows 100 * 1000 ms = 100 s; on expiry it throws
            // TimeoutCancellationException, so nothing is emitted.
            AddressBeanRequest(utils,url,method,paramMap,headerMap,bodyBean)()
        }
        //2 onSuccess
        emit(baseResponse)
    }
}
