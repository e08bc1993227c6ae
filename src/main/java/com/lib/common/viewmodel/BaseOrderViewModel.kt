/*
 * Sends order status changes to the server and reports the outcome to the UI. Both
 * updateOrderStatus overloads start a coroutine, wrap an OrderStatusCallback in WrappedHttpCall
 * and collect orderStatusFlow, handing each decoded response to postExecute. The callback then
 * sets updateLiveData to true on data or false on failure, unless the failure code is 10001, which
 * the wrapper keeps from the callback.
 */
package com.lib.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lib.common.bean.OrderClickEnum
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.OrderBean
import com.lib.network.ApiPath
import com.lib.network.ktor.KtorUtils

import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.MutableSharedFlow

open class BaseOrderViewModel : BaseViewModel() {

    val updateLiveData = MutableLiveData<Boolean>()

    /** Steps of a status update run by OrderStatusUpdateBlock, for collectors of this model. */
    val updateOrderStatus = MutableSharedFlow<String>(extraBufferCapacity = 8)
    /**
     * These flows have no replay, so a value emitted while nothing collects is dropped; with
     * collectors present, up to eight extra values queue before emit suspends.
     */
    val failedEvent = MutableSharedFlow<FailedEvent>(extraBufferCapacity = 8)
    val successEvent = MutableSharedFlow<UiAction>(extraBufferCapacity = 8)
    val finishEvent = MutableSharedFlow<UiAction>(extraBufferCapacity = 8)

    /**
     * The order id and the status code of the clicked action are sent as query parameters.
     */
    fun updateOrderStatus(bean: OrderBean?, oce: OrderClickEnum) {
        launchUI {
            val httpCall = WrappedHttpCall(OrderStatusCallback(this@BaseOrderViewModel))
            // runCatching runs with KtorUtils as receiver, so this passes KtorUtils to the flow,
            // and any exception escaping the flow or postExecute is swallowed here.
            KtorUtils.runCatching {
                orderStatusFlow(
                    httpCall,
                    this,
                    ApiPath.updateOrderStatus,
                    HttpMethod.Post,
                    paramMap = mutableMapOf<String, Any?>("id" to bean?.id, "status" to oce.type),
                ).collect { httpCall.postExecute(it) }
            }
        }
    }

    fun updateOrderStatus(id: String, status: Int) {
        launchUI {
            val httpCall = WrappedHttpCall(OrderStatusCallback(this@BaseOrderViewModel))
            KtorUtils.runCatching {
                orderStatusFlow(
                    httpCall,
                    this,
                    ApiPath.updateOrderStatus,
                    HttpMethod.Post,
                    paramMap = mutableMapOf<String, Any?>("id" to id, "status" to status),
                ).collect { httpCall.postExecute(it) }
            }
        }
    }
}
