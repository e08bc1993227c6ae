/*
 * Binds each course in the list to one item_classroom row through data binding, filling its title,
 * intro text and cover image; rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder.
 */
package com.ui.classroom.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.image.setUrl
import com.lib.model.bean.CourseBean
import com.ui.mine.R
import com.ui.mine.databinding.ItemClassroomBinding

class ClassroomAdapter : BaseQuickAdapter<CourseBean, DataBindingHolder<ItemClassroomBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemClassroomBinding>,
        position: Int,
        item: CourseBean?
    ) {
        // A null item leaves the recycled row as it was, so it keeps whatever text and image it
        // last showed.
        item?.let {
            holder.binding.tvTitle.text = it.name
            holder.binding.tvIntro.text = it.intro
            holder.binding.ivImg.setUrl(it.cover)
            // Runs the binding's pending updates now, so the row is complete before it is drawn.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemClassroomBinding> {
        return DataBindingHolder(R.layout.item_classroom, parent)
    }
}
