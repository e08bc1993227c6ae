/*
 * Runs an order's payment in three steps: payment() posts the order id and pay type to
 * "app/payment" for PaymentHttpCall to handle, pay() gives a PayBean's str to SocialApi.doPay on
 * an IO coroutine, and its completion callback calls payStatus() to query "app/payStatus" by
 * out-trade number. Each returned status is shown as a toast. Statuses "2" and "5" post true to
 * payLiveData. Status "1" schedules further queries, counted by the shared payCount.
 */
package com.ui.pay

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.common.Http
import com.lib.common.bean.PayEnum
import com.lib.common.viewmodel.BaseOrderViewModel
import com.lib.framework.ext.showToast
import com.lib.framework.manager.ActivityManager
import com.lib.model.bean.AliPayResult
import com.lib.model.bean.OrderBean
import com.lib.model.bean.PayBean
import com.lib.network.core.HttpCall
import com.veltalin.social.PlatformType
import com.veltalin.social.SocialApi
import com.veltalin.social.listener.AuthListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayViewModel : BaseOrderViewModel() {
    /**
     * Set only through postValue(true) when a status query returns "2" or "5"; nothing here ever
     * sets it to false.
     */
    val payLiveData = MutableLiveData<Boolean>()
    val payStatusLiveData = MutableLiveData<String>()

    /**
     * 定金支付
     * @param bean
     * @param payEnum
     */
    fun payment(bean: OrderBean?, payEnum: PayEnum) {
        launchUI {
            // Resetting here gives each new payment the full number of status re-queries, even if
            // an earlier flow left payCount at 3.
            payCount = 1
            showLoading("定金支付中...")
            val params = mutableMapOf<String, Any?>()
            // With a null bean, order_id is null; the map allows it because its values are Any?.
            params["order_id"] = bean?.id
            params["pay_type"] = payEnum.type
            // The response goes to PaymentHttpCall, which is given the order, this view model and
            // the same pay type.
            Http.post<PayBean>(
                PaymentHttpCall(bean, this@PayViewModel, payEnum),
                "app/payment",
                params
            )
        }
    }

    /**
     * 调起第三方支付
     * @param mActivity
     */
    fun pay(payBean: PayBean?, payEnum: PayEnum, mActivity: Activity = ActivityManager.top()) {
        // The default mActivity comes from ActivityManager.top() at call time, not when the class
        // is created.
        viewModelScope.launch(Dispatchers.IO) {
            val api: SocialApi = SocialApi.get(mActivity)
            api.doPay(
                mActivity, payBean?.str, payEnum.payType,
                object : AuthListener() {
                    // Only onComplete is overridden; the listener's other callbacks keep
                    // AuthListener's behaviour.
                    override fun onComplete(
                        type: PlatformType?,
                        map: Map<String, String>?
                    ) {
                        showLoading("支付结果查询中...")
                        // The status query starts before the result map is checked, so it runs
                        // whatever resultStatus the payment SDK reports.
                        payStatus(payBean?.outTradeNo)
                        val aliPayResult = AliPayResult(map)
                        // For any resultStatus other than "9000", a non-null memo is shown as a
                        // toast; the query started above still goes ahead.
                        if (aliPayResult.resultStatus != "9000") {
                            aliPayResult.memo?.apply {
                                showToast(this)
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Shared by payment() and the chained payStatus calls; it counts queries made while the order
     * stays "1".
     */
    var payCount = 1
    fun payStatus(outTradeNo: String?) {
        launchUI {
            val params = mutableMapOf<String, Any?>()
            params["out_trade_no"] = outTradeNo
            Http.post<String>(
                object : HttpCall<String>() {
                    override fun onBefore() {
                        super.onBefore()
                        setLoadDialog(false)
                    }

                    override fun onData(data: String?) {
                        // A null body, or any value other than "1" to "5", matches no branch, so
                        // the loading is not dismissed.
                        data?.apply {
                            when (this) {
                                //1待支付,2已支付,3已取消,4已退款,5已完成
                                "1" -> {
                                    showToast("待支付")
                                    // While the order is "1", this re-queries, 2 s apart, until
                                    // payCount passes 2. Starting from 1, queries run at 1, 2 and
                                    // 3, then the loading closes.
                                    if (payCount > 2)
                                        dismissLoading()
                                    else {
                                        payCount++
                                        launchUI { delay(2000); payStatus(outTradeNo) }
                                    }
                                }

                                "2" -> {
                                    showToast("已支付")
                                    // postValue hands the value to the main thread, so observers
                                    // get it even if onData runs on another thread.
                                    payLiveData.postValue(true)
                                    dismissLoading()
                                }

                                "3" -> {
                                    // Statuses "3" and "4" only close the loading and do not post
                                    // to payLiveData.
                                    showToast("已取消")
                                    dismissLoading()
                                }

                                "4" -> {
                                    showToast("已退款")
                                    dismissLoading()
                                }

                                "5" -> {
                                    showToast("已完成")
                                    payLiveData.postValue(true)
                                    dismissLoading()
                                }
                            }
                        }
                    }
                },
                "app/payStatus",
                params
            )
        }
    }
}
