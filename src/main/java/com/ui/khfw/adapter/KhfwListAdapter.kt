/*
 * Shows QuestionBean items as rows of one rounded white card, inflating each row from
 * item_khfw_list through data binding. Each row shows the item's name, hides its divider when it
 * is the last row, and picks a background from its position so that only the outer corners are
 * rounded.
 */
package com.ui.khfw.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.framework.R
import com.lib.model.bean.QuestionBean
import com.ui.mine.databinding.ItemKhfwListBinding

/**
 * 列表
 */
class KhfwListAdapter: BaseQuickAdapter<QuestionBean, DataBindingHolder<ItemKhfwListBinding>> (){
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemKhfwListBinding>,
        position: Int,
        item: QuestionBean?
    ) {
        item ?:return
        holder.binding.tvTitle.text = item.name
        holder.binding.viewLine.visibility = if (position == itemCount-1)  View.GONE else View.VISIBLE
        // This check must come before the first and last checks: with itemCount 1, position 0 is
        // both, so the row gets the fully rounded bg_white_5 instead of only the top shape.
        if ( position == 0 && position == (itemCount -1)){
            holder.binding.rlItem.setBackgroundResource(R.drawable.bg_white_5)
        }else if (position == 0){//判断是否第一个item
            holder.binding.rlItem.setBackgroundResource(R.drawable.bg_white_top_5)
        }else if (position == itemCount -1){//判断是否是最后一个item
            holder.binding.rlItem.setBackgroundResource(R.drawable.bg_white_bottom_5)
        }else{
            // Middle rows get plain white so the card stays square between its rounded ends.
            holder.binding.rlItem.setBackgroundResource(R.color.white)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemKhfwListBinding> {
        return DataBindingHolder(com.ui.mine.R.layout.item_khfw_list, parent)
    }
}
