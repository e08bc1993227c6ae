/*
 * Shows pending-work messages with content, creation time and, for order messages, an action
 * button. Each item's extras string is parsed as JSON into OrderInfo, and its order id and status
 * become an OrderBean. OrderEnum maps the status and OrderClickEnum is chosen from it, which then
 * sets up the confirm button with mViewModel. As in the plain message list, only the last row
 * shows its divider.
 */
package com.ui.message.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.common.bean.OrderClickEnum
import com.lib.common.bean.OrderEnum
import com.lib.common.viewmodel.BaseOrderViewModel
import com.lib.framework.utils.EmptyUtils
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.MessageBean
import com.lib.model.bean.OrderBean
import com.lib.model.bean.OrderInfo
import com.ui.message.R
import com.ui.message.databinding.ItemWaitDoneListBinding

class WaitDoneAdapter : BaseQuickAdapter<MessageBean, DataBindingHolder<ItemWaitDoneListBinding>>() {
    /**
     * Set from outside and handed to setView on each bind, so rows bound before it is assigned
     * receive null.
     */
    var mViewModel: BaseOrderViewModel? = null
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemWaitDoneListBinding>,
        position: Int,
        item: MessageBean?
    ) {
        if (position == itemCount - 1) {
            holder.binding.itemMessageDivider.visibility = View.VISIBLE
        } else {
            holder.binding.itemMessageDivider.visibility = View.GONE
        }
        item?.let {
            val extras = it.extras
            // Reset first because holders are reused: a button and listener set up for an earlier
            // order would otherwise remain on a row without one.
            holder.binding.itemWaitDoneConfirm.visibility = View.GONE
            holder.binding.itemWaitDoneConfirm.setOnClickListener(null)
            if (extras != null) {
                val mOrderInfo = GsonUtils.fromJson(extras, OrderInfo::class.java)
                val info = mOrderInfo
                // Extras that parse to null, or that lack an order id or status, leave the button
                // hidden.
                if (info != null && EmptyUtils.isNotEmpty(info.order_id)
                    && EmptyUtils.isNotEmpty(info.order_status)
                ) {
                    val bean = OrderBean()
                    bean.id = info.order_id
                    bean.status = info.order_status
                    var oce = OrderClickEnum.getEnum(
                        OrderEnum.getEnum(info.order_status),
                        bean
                    )
                    oce.setView(holder.binding.itemWaitDoneConfirm, bean, mViewModel)
                }
            }
            holder.binding.itemMessageContent.text = it.content
            holder.binding.itemMessageTime.text = it.created_at
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemWaitDoneListBinding> {
        return DataBindingHolder(R.layout.item_wait_done_list, parent)
    }
}
