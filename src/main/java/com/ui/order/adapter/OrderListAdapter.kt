/*
 * Binds each OrderBean to an order card whose content depends on the app role in
 * UserManager.appType. An owner sees the driver's details and a driver sees the shipper's, and
 * both use the same driver-named views. The status is mapped through OrderEnum to a label and
 * through OrderClickEnum to the confirm button, which receives the item and mViewModel. A phone
 * tap builds a CallLogsBean and passes it, with its callTel, to NetManager.callPhone. The time
 * range, the first and last addresses and the price line finish the card.
 */
package com.ui.order.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.common.bean.OrderClickEnum
import com.lib.common.bean.OrderEnum
import com.lib.common.manager.NetManager
import com.lib.common.manager.UserManager
import com.lib.common.viewmodel.BaseOrderViewModel
import com.lib.framework.R
import com.lib.framework.ext.logi
import com.lib.framework.ext.onClick
import com.lib.framework.utils.gson.GsonUtils
import com.lib.image.setUrlCircle
import com.lib.model.bean.AppTypeEnum
import com.lib.model.bean.CallLogsBean
import com.lib.model.bean.OrderBean
import com.ui.order.databinding.ItemOrderListBinding

class OrderListAdapter : BaseQuickAdapter<OrderBean, DataBindingHolder<ItemOrderListBinding>>() {
    /**
     * The caller sets this before binding. While it is null, setView receives null for the view
     * model.
     */
    var mViewModel: BaseOrderViewModel? = null
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemOrderListBinding> {
        return DataBindingHolder(com.ui.order.R.layout.item_order_list, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemOrderListBinding>,
        position: Int,
        item: OrderBean?
    ) {
        item ?: return
        val vb = holder.binding ?: return
        // Serialises and logs the whole item on every bind, so it runs again each time a row is
        // shown or rebound.
        GsonUtils.toJson(item).logi("OrderListAdapter")
        val statusEnum = OrderEnum.getEnum(item.status)
        vb.tvType.text = statusEnum.statusStr()
        val clickEnum = OrderClickEnum.getEnum(statusEnum, item)
        clickEnum.setView(vb.tvConfirm, item, mViewModel)
        when (UserManager.appType) {
            AppTypeEnum.OWNER -> {
                // The block shows only when driverUserID is non-null and its string form is
                // non-empty, so a null id hides it.
                vb.rlDriverInfo.visibility = if (item.driverUserID?.toString()?.isNotEmpty() == true) View.VISIBLE else View.GONE
                vb.tvDriverName.text = item.driverUserName
                vb.tvDriverCarNumber.text = item.driverUserCarNumber
                vb.ivTel.visibility = if (item.driverUserTel.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Only a null avatar falls back to icon_user_1 directly. An empty string is still
                // passed to setUrlCircle, with icon_user_1 as its second argument.
                if (item.driverUserAvatar != null)
                    vb.ivCover.setUrlCircle(item.driverUserAvatar, R.mipmap.icon_user_1)
                else
                    vb.ivCover.setImageResource(R.mipmap.icon_user_1)
                vb.ivTel.onClick {
                    // runCatching swallows any exception from building the bean or placing the
                    // call, so a failed tap shows nothing.
                    runCatching {
                        val bean = CallLogsBean(
                            driverUserID = item.driverUserID?.toString(),
                            driverUserTel = item.driverUserTel,
                            driverUserName = item.driverUserName,
                            driverUserCarNumber = item.driverUserCarNumber,
                        )
                        NetManager.callPhone(bean.callTel, bean)
                    }
                }
            }

            AppTypeEnum.DRIVER -> {
                // A driver sees the shipper here, and the shipper's values go into the
                // driver-named views and CallLogsBean fields.
                vb.rlDriverInfo.visibility = if (item.shipperUserId?.toString()?.isNotEmpty() == true) View.VISIBLE else View.GONE
                vb.tvDriverName.text = item.shipperUserName
                // Instead of a car number, this line shows the shipper's order total truncated to
                // an Int, or 0 when the total is null.
                vb.tvDriverCarNumber.text = "交易${item.shipperUserOrderTotal?.toInt()?:0}单"
                if (item.shipperUserAvatar != null)
                    vb.ivCover.setUrlCircle(item.shipperUserAvatar, R.mipmap.icon_user_1)
                else
                    vb.ivCover.setImageResource(R.mipmap.icon_user_1)
                vb.ivTel.visibility = if (item.shipperUserTel.isNullOrEmpty()) View.GONE else View.VISIBLE
                vb.ivTel.onClick {
                    runCatching {
                        // No car number is passed, so that CallLogsBean parameter takes its
                        // constructor default.
                        val bean = CallLogsBean(
                            driverUserID = item.shipperUserId?.toString(),
                            driverUserTel =item.shipperUserTel,
                            driverUserName = item.shipperUserName
                        )
                        NetManager.callPhone(bean.callTel, bean)
                    }
                }
            }


            else -> {

            }
        }
        vb.tvZhuangTime.text = item.timeRange
        val list = item.addressArray
        // The first address fills the loading row and the last fills the unloading row. With one
        // address both rows show it, and an empty list clears both rows.
        if (list.isNullOrEmpty().not()) {
            vb.tvZhuangAddress.text = "${list?.first()?.addressJSON?.city}${list?.first()?.addressJSON?.region}"
            vb.tvZhuangName.text = list?.first()?.addressJSON?.streetAddress
            vb.tvXieAddress.text = "${list?.last()?.addressJSON?.city}${list?.last()?.addressJSON?.region}"
            vb.tvXieName.text = list?.last()?.addressJSON?.streetAddress
        } else {
            vb.tvZhuangAddress.text = ""
            vb.tvZhuangName.text = ""
            vb.tvXieAddress.text = ""
            vb.tvXieName.text = ""
        }
        // The deposit is interpolated as it is, and a null deposit prints as "null". The total
        // goes through getOrderPriceStr instead.
        vb.tvOrderInfo.text = "订金${item.deposit}元，总运费${item.getOrderPriceStr()}/趟"

        // Applies the binding changes at once so the row draws this order without waiting for the
        // next frame.
        vb.executePendingBindings()
    }
}
