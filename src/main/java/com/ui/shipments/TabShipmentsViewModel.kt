/*
 * Sends an order to the create or update endpoint as a POST body and runs the given lambda once
 * the server reports success. Both methods wrap the lambda in CreateOrderCallback, then in
 * PostHttpCall, and drive one cold flow in launchUI. onStart calls the start hook, the flow body
 * runs the pre-request hooks and the request, ResponseCollector dispatches the result, and
 * onCompletion calls the finish hook.
 */
package com.ui.shipments

import com.lib.common.PageEnum
import com.lib.common.bean.AuthTypeEnum
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.OrderBean
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils

import io.ktor.http.HttpMethod

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TabShipmentsViewModel : BaseViewModel() {

    fun createOrder(mOrderBean: OrderBean, re: () -> Unit) {
        // Unauthenticated users are sent to the auth page and no request is made; updateOrder has
        // no such check.
        if (!AuthTypeEnum.isAuth()) {
            PageEnum.AUTH_MAIN.start()
            return
        }
        launchUI {
            val url = AddressConfig.CREATE_DISPATCH_ORDER
            val httpCall = PostHttpCall(CreateOrderCallback(re))
            flow<BaseResponse<String?>?> {
                emitRequest(httpCall, KtorUtils, url, HttpMethod.Post, null, null, mOrderBean)
            }.onStart {
                notifyStart(httpCall)
            }.onCompletion {
                // onCompletion also runs when the flow fails or is cancelled, so onFinish is
                // called after a timeout or an ApiException as well.
                logFinish(httpCall, url)
            }.collect(ResponseCollector(KtorUtils, httpCall, url))
        }
    }

    fun updateOrder(mOrderBean: OrderBean, re: () -> Unit) {
        launchUI {
            val url = AddressConfig.UPDATE_DISPATCH_ORDER
            val httpCall = PostHttpCall(CreateOrderCallback(re))
            flow<BaseResponse<String?>?> {
                emitRequest(httpCall, KtorUtils, url, HttpMethod.Post, null, null, mOrderBean)
            }.onStart {
                notifyStart(httpCall)
            }.onCompletion {
                logFinish(httpCall, url)
            }.collect(ResponseCollector(KtorUtils, httpCall, url))
        }
    }
}
