/*
 * BaseQuickAdapter inflates item_user_tag for each row and binds a DictBean to it, showing an
 * image and a label. The select flag swaps between a stroked background with bold text and a
 * transparent background with regular text. Binding errors are swallowed by runCatching.
 */
package com.ui.login.tag.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.framework.R
import com.lib.image.setUrl
import com.lib.model.bean.DictBean
import com.ui.login.databinding.ItemUserTagBinding

class TagAdapter : BaseQuickAdapter<DictBean, DataBindingHolder<ItemUserTagBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemUserTagBinding>,
        position: Int,
        item: DictBean?
    ) {
        runCatching {
            item?.let {
                // The description field is passed to setUrl for the icon, while label fills the
                // text.
                holder.binding.ivUserTag.setUrl(it.description)
                holder.binding.tvIdentity.text = it.label




                // Both branches set the background and the typeface, so a recycled row never keeps
                // the previous item's selection style.
                if (it.select) {
                    holder.binding.layout_3.setBackgroundResource(R.drawable.bg_primary_stroke_10_1)
                    holder.binding.tvIdentity.typeface = Typeface.DEFAULT_BOLD
                } else {
                    holder.binding.layout_3.setBackgroundResource(R.drawable.bg_transparent_10)
                    holder.binding.tvIdentity.typeface = Typeface.DEFAULT
                }


                // Applies the pending binding now rather than on the next frame.
                holder.binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemUserTagBinding> {
        return DataBindingHolder(com.ui.login.R.layout.item_user_tag, parent)
    }
}
