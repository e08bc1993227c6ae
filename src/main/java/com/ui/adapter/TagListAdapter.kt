/*
 * Shows each tag's name in one text view per row and holds the inflated binding in VH. It has no
 * click handling or selection state, so it only displays whatever list is submitted.
 */
package com.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lib.model.bean.TagBean
import com.ui.shipments.databinding.ItemTagBinding

class TagListAdapter : BaseQuickAdapter<TagBean, TagListAdapter.VH>() {

    inner class VH(var binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: TagBean?) {
        holder.binding.itemTagTv.text = item?.name
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemTagBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }
}
