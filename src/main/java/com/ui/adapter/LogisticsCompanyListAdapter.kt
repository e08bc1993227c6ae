/*
 * Lists departments as rows showing the avatar, the name, the weight and volume figures, the route
 * between start and end stations, and both station addresses.
 */
package com.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.framework.R
import com.lib.image.setUrlCircle
import com.lib.model.bean.DepartmentBean
import com.ui.shipments.databinding.ItemLogisticsCompanyBinding

class LogisticsCompanyListAdapter : BaseQuickAdapter<DepartmentBean, DataBindingHolder<ItemLogisticsCompanyBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemLogisticsCompanyBinding>,
        position: Int,
        item: DepartmentBean?
    ) {
        val binding = holder.binding
        item?.apply {
            // The avatar URL is passed together with the default_head resource from the framework
            // module.
            binding.itemLogisticsCompanyImg.setUrlCircle(avatar, R.mipmap.default_head)
            // A null name shows as an empty text.
            binding.itemLogisticsCompanyName.text = dep_name ?: ""
            // The weight and the volume are each followed by their own unit label.
            binding.itemLogisticsCompanyValue.text = "${weight}/吨${volume}/方"
            binding.itemLogisticsCompanyPath.text = "${start_station}——${end_station}"
            // The start address goes on the first line and the end address on the second.
            binding.itemLogisticsCompanyPath1.text = "${start_station_address}\n${end_station_address}"
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemLogisticsCompanyBinding> {
        return DataBindingHolder(com.ui.shipments.R.layout.item_logistics_company, parent)
    }
}
