/*
 * Binds department entries into rows showing the name, an address line and a circular avatar. It
 * uses a data-binding holder built from the item_xzgs_list layout.
 */
package com.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.framework.R
import com.lib.image.setUrlCircle
import com.lib.model.bean.DepartmentBean
import com.ui.shipments.databinding.ItemXzgsListBinding

/**
 * description: 选择公司列表适配
 */
class XZGSAdapter :
    BaseQuickAdapter<DepartmentBean, DataBindingHolder<ItemXzgsListBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemXzgsListBinding>,
        position: Int,
        item: DepartmentBean?
    ) {
        item?.let {
            holder.binding.tvName.text = it.dep_name
            // A null address still shows the label prefix, followed by an empty string.
            holder.binding.tvCarNumber.text = "地址：${it.address ?: ""}"
            // The default head mipmap is passed to setUrlCircle along with the avatar URL.
            holder.binding.ivHead.setUrlCircle(it.avatar, R.mipmap.default_head)
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemXzgsListBinding> {
        return DataBindingHolder(com.ui.shipments.R.layout.item_xzgs_list, parent)
    }
}
