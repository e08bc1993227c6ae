/*
 * Renders MessageBean items as data-bound rows inflated from item_gzzx_list, filling in only the
 * title text.
 */
package com.ui.gzzx.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.model.bean.MessageBean
import com.ui.mine.R
import com.ui.mine.databinding.ItemGzzxListBinding

class GzzxAdapter : BaseQuickAdapter<MessageBean, DataBindingHolder<ItemGzzxListBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<ItemGzzxListBinding>, position: Int, item: MessageBean?) {
        // A null item leaves the row untouched, so a recycled row keeps the title it showed
        // before.
        if (item != null) {
            holder.binding.tvTitle.text = item.title
            // Applies the binding change right away instead of on the next frame, so the row is
            // already correct when it is measured.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemGzzxListBinding> {
        return DataBindingHolder(R.layout.item_gzzx_list, parent)
    }
}
