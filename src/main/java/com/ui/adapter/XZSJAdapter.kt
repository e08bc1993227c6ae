/*
 * Binds call-log entries into rows showing the real name and car number. It uses a data-binding
 * holder built from item_xzsj_list.
 */
package com.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.model.bean.CallLogsBean
import com.ui.shipments.R
import com.ui.shipments.databinding.ItemXzsjListBinding

/**
 * description: 选择司机列表适配
 */
class XZSJAdapter : BaseQuickAdapter<CallLogsBean, DataBindingHolder<ItemXzsjListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemXzsjListBinding>,
        position: Int,
        item: CallLogsBean?
    ) {
        // A null item skips binding entirely, so a recycled row keeps whatever a previous item
        // left in its views.
        item?.let {
            holder.binding.tvName.text = it.realName
            holder.binding.tvCarNumber.text = it.carNumber
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemXzsjListBinding> {
        return DataBindingHolder(R.layout.item_xzsj_list, parent)
    }
}
