/*
 * BaseQuickAdapter inflates item_user_job_tag for each row and then binds a DictBean to it. The
 * row shows the item's label. The select flag switches it between a stroked background with bold
 * text and a transparent background with regular text.
 */
package com.ui.login.tag.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.framework.R
import com.lib.model.bean.DictBean
import com.ui.login.databinding.ItemUserJobTagBinding

class JobTagAdapter : BaseQuickAdapter<DictBean, DataBindingHolder<ItemUserJobTagBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemUserJobTagBinding>,
        position: Int,
        item: DictBean?
    ) {
        // Any exception thrown while binding is swallowed, and a null item leaves the holder
        // untouched.
        runCatching {
            item?.let {
                holder.binding.tvJob.text = it.label


                // Both branches set the background and the typeface, so a recycled row never keeps
                // the previous item's selection style.
                if (it.select) {
                    holder.binding.layout_3.setBackgroundResource(R.drawable.bg_primary_stroke_10_1)
                    holder.binding.tvJob.typeface = Typeface.DEFAULT_BOLD
                } else {
                    holder.binding.layout_3.setBackgroundResource(R.drawable.bg_transparent_10)
                    holder.binding.tvJob.typeface = Typeface.DEFAULT
                }


                // Applies the binding now rather than on the next frame.
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemUserJobTagBinding> {
        return DataBindingHolder(com.ui.login.R.layout.item_user_job_tag, parent)
    }
}
