/*
 * Submits an order for a product and delivery address from inside launchUI, and tells observers it
 * succeeded by posting true to mProductBeanLD when the HTTP callback returns a body.
 */
package com.ui.integral.exchange

import androidx.lifecycle.MutableLiveData
import com.lib.common.Http
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.AddressBean
import com.lib.model.bean.ProductBean
import com.lib.network.core.HttpCall

class ExchangeViewModel : BaseViewModel() {


    val mProductBeanLD = MutableLiveData<Boolean>()

    fun submit(bean: ProductBean?, address: AddressBean?) {
        launchUI {
            val map = mutableMapOf<String, Any?>()
            map["productId"] = bean?.id
            map["addressId"] = address?.id
            Http.post("app/submitProductOrder", map, object : HttpCall<String>() {
                override fun onData(t: String?) {
                    // A null response body posts nothing, so observers see no change rather than
                    // false.
                    t?.let {
                        mProductBeanLD.postValue(true)
                    }
                }
            })
        }
    }

}
