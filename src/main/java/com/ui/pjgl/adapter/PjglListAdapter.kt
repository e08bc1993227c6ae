/*
 * Shows evaluation beans as list rows: onCreateViewHolder inflates item_pjgl_list into a
 * data-binding holder, and onBindViewHolder fills its title, name and time views from the bean's
 * content, to_real_name and created_at.
 */
package com.ui.pjgl.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.model.bean.EvaluationBean
import com.ui.mine.R
import com.ui.mine.databinding.ItemPjglListBinding

class PjglListAdapter :  BaseQuickAdapter<EvaluationBean, DataBindingHolder<ItemPjglListBinding>>(){
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemPjglListBinding>,
        position: Int,
        item: EvaluationBean?
    ) {
        // A null item skips binding, so a recycled row keeps its previous texts.
        item?.apply {
            holder.binding.tvTitle.text=content
            holder.binding.tvName.text=to_real_name
            holder.binding.tvTime.text=created_at
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemPjglListBinding> {
        return DataBindingHolder(R.layout.item_pjgl_list,parent)
    }

}
