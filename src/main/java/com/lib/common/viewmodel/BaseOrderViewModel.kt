package com.lib.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lib.common.bean.OrderClickEnum
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.OrderBean
import com.lib.network.ktor.KtorUtils

import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.MutableSharedFlow

open class BaseOrderViewModel : BaseViewModel() {

    val updateLiveData = MutableLiveData<Boolean>()

    /** Steps of a status update run by OrderStatusUpdateBlock, for collectors of this model. */
    val updateOrderStatus = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val failedEvent = MutableSharedFlow<FailedEvent>(extraBufferCapacity = 8)
    val successEvent = MutableSharedFlow<UiAction>(extraBufferCapacity = 8)
    val finishEvent = MutableSharedFlow<UiAction>(extraBufferCapacity = 8)

    /**
     * The status is sent as the enum name in a query parameter, and the bean becomes the body; a
     * null bean sends no body.
     */
    fun updateOrderStatus(bean: OrderBean?, oce: OrderClickEnum) {
        launchUI {
            // The wrapper makes error code 10001 clear the user instead of reaching this callback.
            val httpCall = WrappedHttpCall(OrderStatusCallback(this@BaseOrderViewModel))
            // Here this is KtorUtils. Any exception escaping the flow ends up in the discarded
            // Result.
            KtorUtils.runCatching {
                orderStatusFlow(
                    httpCall,
                    this,
                    "order/updateStatus",
                    HttpMethod.Post,
                    paramMap = mutableMapOf<String, Any?>("status" to oce.name),
                    bodyBean = bean,
                ).collect { httpCall.onResponseData(it) }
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
                    "order/updateStatus",
                    HttpMethod.Post,
                    paramMap = mutableMapOf<String, Any?>("id" to id, "status" to status),
                ).collect { httpCall.onResponseData(it) }
            }
        }
    }
}
