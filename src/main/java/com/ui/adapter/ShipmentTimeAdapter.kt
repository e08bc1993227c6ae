/*
 * Binds time rows whose label comes from startTime when the constructor type is 0, and from time
 * otherwise on a white background. Only the row at currentPosition is marked selected. Callers
 * change that index and must refresh the list for the highlight to move.
 */
package com.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.framework.R
import com.lib.model.bean.ShipmentTimeBean
import com.ui.shipments.databinding.ItemShipmentTimeBinding

class ShipmentTimeAdapter(var type: Int) :
    BaseQuickAdapter<ShipmentTimeBean, DataBindingHolder<ItemShipmentTimeBinding>>() {

    /**
     * Index of the highlighted row; it defaults to 0, so the first row starts selected.
     */
    var currentPosition = 0
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemShipmentTimeBinding>,
        position: Int,
        item: ShipmentTimeBean?
    ) {
        val binding = holder.binding
        item?.let {
            if (type == 0) {
                binding.tvDate.text = item.startTime
            } else {
                binding.tvDate.text = item.time
                binding.tvDate.setBackgroundResource(R.color.white)
            }
            if (currentPosition == position) {
                binding.tvDate.isSelected = true
            } else {
                binding.tvDate.isSelected = false
            }
        }
        // Applies pending binding changes now rather than on the next frame, so a recycled row
        // shows the new values at once.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemShipmentTimeBinding> {
        return DataBindingHolder(com.ui.shipments.R.layout.item_shipment_time, parent)
    }
}
