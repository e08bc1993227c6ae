/*
 * Shows a list of PayEnum payment options through BaseQuickAdapter, inflating item_pay_type with
 * data binding for each row. Each row gets the option's icon, its title and a checked or unchecked
 * mark.
 */
package com.ui.pay.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.common.bean.PayEnum
import com.lib.framework.R
import com.ui.order.databinding.ItemPayTypeBinding

class PayTypeAdapter : BaseQuickAdapter<PayEnum, DataBindingHolder<ItemPayTypeBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemPayTypeBinding>,
        position: Int,
        item: PayEnum?
    ) {
        item?.apply {
            holder.binding.apply {
                ivPay.setImageResource(item.icon)
                tvPayTitle.text = item.title
                // The mark comes only from item.isSelect, and this adapter never changes that
                // flag. To move the check, callers must update isSelect and notify the row.
                ivCheck.setImageResource(if (item.isSelect) R.mipmap.icon_checkpre else R.mipmap.icon_check)
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemPayTypeBinding> {
        return DataBindingHolder(com.ui.order.R.layout.item_pay_type, parent)
    }
}
