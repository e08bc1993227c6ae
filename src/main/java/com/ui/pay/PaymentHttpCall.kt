/*
 * Shows a loading dialog before the payment request, then posts true for orders whose deposit is
 * "0", or passes the returned PayBean and payment type to model.pay.
 */
package com.ui.pay

import com.lib.common.bean.PayEnum
import com.lib.model.bean.OrderBean
import com.lib.model.bean.PayBean
import com.lib.network.core.HttpCall

class PaymentHttpCall(
    private val bean: OrderBean?,
    private val model: PayViewModel,
    private val payEnum: PayEnum
): HttpCall<PayBean>() {
    override fun onBefore() {
        super.onBefore()
        setLoadDialog(true)
    }

    override fun onData(data: PayBean?) {
        // A null bean is unequal to "0", so it also goes to model.pay.
        if  (bean?.deposit=="0") {
            model.payLiveData.postValue(true)
        } else {
            model.pay(data,payEnum)
        }
    }
}
