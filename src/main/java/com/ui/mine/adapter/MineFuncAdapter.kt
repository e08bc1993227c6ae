/*
 * Binds each MineFuncEnum to a tile showing its title and icon, and tapping the tile calls that
 * entry's start().
 */
package com.ui.mine.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.common.bean.MineFuncEnum
import com.lib.framework.ext.onClick
import com.ui.mine.R
import com.ui.mine.databinding.ItemMineFuncBinding

class MineFuncAdapter : BaseQuickAdapter<MineFuncEnum, DataBindingHolder<ItemMineFuncBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemMineFuncBinding>,
        position: Int,
        item: MineFuncEnum?
    ) {
        // A null item leaves the holder's views as they were.
        item?.let {
            holder.binding.tvTitle.setText(item.title)
            holder.binding.ivIcon.setImageResource(item.icon)
            // The listener is set again on every bind and captures the current item, so a recycled
            // tile starts the entry it now shows.
            holder.binding.root.onClick {
                item.start()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemMineFuncBinding> {
        return DataBindingHolder(R.layout.item_mine_func, parent)
    }
}
