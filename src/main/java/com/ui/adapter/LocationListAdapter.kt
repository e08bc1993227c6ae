/*
 * Lists input tips, one row each, showing the tip's name and address through data-binding holders
 * inflated from item_location_list.
 */
package com.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.amap.api.services.help.Tip
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.ui.shipments.R
import com.ui.shipments.databinding.ItemLocationListBinding

class LocationListAdapter : BaseQuickAdapter<Tip, DataBindingHolder<ItemLocationListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemLocationListBinding>,
        position: Int,
        item: Tip?
    ) {
        val binding = holder.binding
        item?.apply {
            binding.tvLocationName.text = name
            binding.tvLocationAddress.text = address
            // Runs only when the item is non-null, so the row's views update at once instead of on
            // the next frame.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemLocationListBinding> {
        return DataBindingHolder(R.layout.item_location_list, parent)
    }
}
