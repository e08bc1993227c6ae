/*
 * Renders each MineEnum section as a title above a nested grid whose column count is the section's
 * showNum and whose cells are the MineFuncEnum entries returned for that section.
 */
package com.ui.mine.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.common.bean.MineEnum
import com.lib.common.bean.MineFuncEnum
import com.ui.mine.R
import com.ui.mine.databinding.ItemMineBinding

class MineAdapter :
    BaseQuickAdapter<MineEnum, DataBindingHolder<ItemMineBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemMineBinding>,
        position: Int,
        item: MineEnum?
    ) {
        item?.let {
            holder.binding.tvTitle.setText(item.title)
            // A fresh MineFuncAdapter and GridLayoutManager are built on every bind, so a recycled
            // holder never keeps another section's cells or column count.
            val mineFuncAdapter = MineFuncAdapter()
            holder.binding.rvMineFunc.adapter = mineFuncAdapter
            holder.binding.rvMineFunc.layoutManager = GridLayoutManager(context, item.showNum)
            mineFuncAdapter.submitList(MineFuncEnum.getList(item))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemMineBinding> {
        return DataBindingHolder(R.layout.item_mine, parent)
    }
}
