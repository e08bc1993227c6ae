/*
 * Shows named options where tapping a row toggles its selected flag. The click handler keeps
 * selectList in step with those flags, caps its size at maxSelect, and reports each accepted
 * change to multipleItemClickListener. It then redraws every row so that a row deselected by
 * another tap loses its highlight.
 */
package com.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lib.model.bean.MultipleSelectBean
import com.ui.shipments.databinding.ItemSelectedRbBinding

class MultipleSelectAdapter :
    BaseQuickAdapter<MultipleSelectBean, MultipleSelectAdapter.VH>() {
    var multipleItemClickListener: MultipleItemClickListener? = null
    /**
     * Cap on how many items can be held at once; with 1, a new tap replaces the previous choice
     * instead of being refused.
     */
    var maxSelect = 1
    val selectList = arrayListOf<MultipleSelectBean>()
    /**
     * Background drawable applied to each row; -1 keeps the layout's own background.
     */
    var resId = -1

    inner class VH(var binding: ItemSelectedRbBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: MultipleSelectBean?) {
        holder.binding.itemSelectedTv.text = item?.name
        if (resId != -1) {
            holder.binding.itemSelectedTv.setBackgroundResource(resId)
        }
        holder.binding.itemSelectedTv.isSelected = item?.selected == true
        holder.binding.itemSelectedTv.setOnClickListener {
            if (item?.selected == true) {
                item.selected = false
                selectList.remove(item)
            } else {
                // With maxSelect 1, the held item is cleared first, so the size check below sees 0
                // < 1 and lets the new item in.
                if (maxSelect == 1 && selectList.size > 0) {
                    selectList[0].selected = false
                    selectList.clear()
                }
                // With maxSelect 3 and three held, a fourth tap stops here with no change and no
                // callback.
                if (maxSelect <= selectList.size) {
                    return@setOnClickListener
                }
                item?.selected = true
                item?.let { it1 -> selectList.add(it1) }
            }
            item?.let { multipleItemClickListener?.onItemClick(it, position) }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = ItemSelectedRbBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

}
