/*
 * Binds each points-redeemed product order to an item row by filling the title, the points cost,
 * the cover image and a shipping status label. Rows are inflated from the item_integral_order
 * layout, and the list data comes from the base quick adapter's items.
 */
package com.ui.integral.order.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.image.setUrl
import com.lib.model.bean.ProductBean
import com.ui.mine.R
import com.ui.mine.databinding.ItemIntegralOrderBinding

/**
 * 积分订单列表
 */
class IntegralOrderAdapter : BaseQuickAdapter<ProductBean, DataBindingHolder<ItemIntegralOrderBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemIntegralOrderBinding>, position: Int, item: ProductBean?) {
        // A null item binds nothing, so a recycled row keeps whatever the last bound order put
        // there.
        item?.run {
            holder.binding.apply {
                tvTitle.text = name
                tvIntegral.text = points + "积分"
                ivProduct.setUrl(cover)
                // Status "1" reads as awaiting shipment and "2" as shipped. Any other code,
                // including null, clears the label.
                tvStatus.text = when (orderStatus) {
                    "1" -> "待发货"
                    "2" -> "已发货"
                    else -> ""
                }

                executePendingBindings()
            }
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemIntegralOrderBinding> {
        return DataBindingHolder(R.layout.item_integral_order, parent)
    }
}
