/*
 * A grid adapter whose item taps change each MultipleSelectBean's selected flag in place, then
 * redraw the whole list. It works in single-choice mode or in multi-choice mode capped by
 * maxSelect. Callers read the choice back by scanning items.
 */
package com.lib.common.view.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.common.R
import com.lib.common.databinding.ItemCommonSelectBinding
import com.lib.framework.ext.showToast
import com.lib.model.bean.MultipleSelectBean

class SelectAdapter : BaseQuickAdapter<MultipleSelectBean, DataBindingHolder<ItemCommonSelectBinding>>() {

    /**
     * A value of 1 gives radio behaviour; a larger value allows toggling up to that many items.
     */
    var maxSelect = 1
    /**
     * -1 keeps the layout's own background.
     */
    var resId = -1

    override fun onBindViewHolder(holder: DataBindingHolder<ItemCommonSelectBinding>, position: Int, item: MultipleSelectBean?) {
        item?.let { bean ->
            holder.binding?.let { binding ->
                binding.itemSelectedTv.text = bean.name
                binding.itemSelectedTv.isSelected = bean.selected
                if (resId != -1) binding.itemSelectedTv.setBackgroundResource(resId)
                binding.itemSelectedTv.setOnClickListener {
                    if (maxSelect == 1) {
                        // Matches by name, so duplicate names are selected together. Tapping the
                        // item that is already selected keeps it selected.
                        items.forEach { it.selected = it.name == binding.itemSelectedTv.text }
                    } else {
                        // For example, with maxSelect 3 and three items selected, tapping an
                        // unselected item only shows the toast, while tapping a selected one
                        // deselects it.
                        if (!bean.selected && items.filter { it.selected }.size >= maxSelect) {
                            showToast("最多只能选择${maxSelect}个")
                            return@setOnClickListener
                        } else {
                            bean.selected = !bean.selected
                        }
                    }
                    // Single-choice mode can change every row, so the whole list is refreshed.
                    notifyDataSetChanged()
                }
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemCommonSelectBinding> {
        return DataBindingHolder(R.layout.item_common_select, parent)
    }

}
