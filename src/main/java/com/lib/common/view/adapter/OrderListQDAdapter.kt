/*
 * Binds each OrderBean to an order-list row showing the route, vehicle and goods summary, load and
 * unload counts, price, times, distances and shipper details. It also shows a driver marker and a
 * button that opens the payment page. Rows with a null item are left unbound.
 */
package com.lib.common.view.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isGone
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.common.PageEnum
import com.lib.common.databinding.ItemOrderListQdBinding
import com.lib.common.manager.UserManager
import com.lib.framework.R
import com.lib.framework.ext.distance
import com.lib.framework.ext.onClick
import com.lib.framework.ext.toNull
import com.lib.image.setUrlCircle
import com.lib.model.bean.OrderBean

class OrderListQDAdapter : BaseQuickAdapter<OrderBean, DataBindingHolder<ItemOrderListQdBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemOrderListQdBinding>, position: Int, item: OrderBean?) {
        item?.let { bean ->
            holder.binding?.apply {
                tvLocation.text = "${toNull(bean.startStation)}——${toNull(bean.endStation)}"
                // For example, carLength ["9.6","13"] gives "9.6/13米|". A null list still leaves
                // "米|" with an empty value.
                tvDesc1.text = "${bean.carLength?.joinToString("/").orEmpty()}米|" +
                        "${bean.carType?.joinToString("/").orEmpty()}|" +
                        "${bean.getGoodsWeightStr("~", "|")}" +
                        "${bean.getGoodsVolumeStr("~", "")}"
                // Address entries are counted by type: 1 counts as 装 (loading) and 2 as 卸
                // (unloading). Two type-1 entries and one type-2 entry give "2装1卸"; a null array
                // gives "0装0卸".
                tvDesc2.text = "${toNull(bean.goodsName)}·${toNull(bean.goodsPacking)}·${bean.loadingTime}·" +
                        "${bean.addressArray?.count { it.type == 1 } ?: 0}装" +
                        "${bean.addressArray?.count { it.type == 2 } ?: 0}卸"
                tvPrice.text = bean.getOrderPriceStr()

                tvTime.text = "${bean.orderTime} 约${bean.distance.distance()}km装货"
                tvDistance.text = "运距${bean.wholeDistance.distance()}km"


                ivCover.setUrlCircle(bean.shipperUserAvatar, R.mipmap.user_def)
                tvTel.text = toNull(bean.shipperUserName)

                tvTransNumber.text = "交易${bean.shipperUserOrderTotal ?: 0}单"

                // Shown only when the current user is the order's driver
                tvDriver.isGone = bean.driverUserID != UserManager.userBean.id
                // The listener is set again on every bind, so a recycled row opens the page for
                // its current bean.
                tvGoto.onClick { PageEnum.ORDER_PAY.start(bean) }

                // Applies the binding changes at once rather than on the next frame, so a recycled
                // row does not flash stale values.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemOrderListQdBinding> {
        return DataBindingHolder(com.lib.common.R.layout.item_order_list_qd, parent)
    }

}
