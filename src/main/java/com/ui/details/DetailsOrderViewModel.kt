/*
 * Requests one order's details, sending the order id and the location currently held by
 * LocationUtils, and publishes the response to a LiveData. The screen calls getOrderDetail and
 * observes the LiveData returned by getOrderLiveData.
 */
package com.ui.details

import androidx.lifecycle.MutableLiveData
import com.lib.common.Http
import com.lib.common.viewmodel.BaseOrderViewModel
import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall
import com.ui.map.amap.LocationUtils

class DetailsOrderViewModel:BaseOrderViewModel() {
    private val orderLiveData = MutableLiveData<OrderBean>()

    fun getOrderDetail(orderId:String){
        launchUI {
            val params = mutableMapOf<String, Any?>()
            params["order_id"] = orderId
            // Current position as [longitude, latitude], or null when no location is known yet
            params["self_station_locations"] = LocationUtils.locationLD.value?.run {
                arrayListOf(longitude,latitude)
            }
            Http.get<OrderBean>(url = "app/getOrderDetail", paramMap = params, httpCall = object : HttpCall<OrderBean>() {
                override fun onData(data: OrderBean?) {
                    super.onData(data)
                    // The data parameter is nullable and is assigned unchanged, so observers can
                    // receive null.
                    orderLiveData.value = data
                }
            })
        }
    }

    /**
     * The mutable instance itself is returned, so callers can also set values on it.
     */
    fun getOrderLiveData(): MutableLiveData<OrderBean> {
        return orderLiveData
    }
}
