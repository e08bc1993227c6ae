/*
 * Binds each DriverInfoBean row into the item_pbsj_list data-binding layout, showing the driver's
 * name, car number and a status label. The value of pageType decides which label is shown. Any
 * value other than -1 shows the selected text on every row. At -1, the is_black flag decides
 * between unblock and confirm-the-block.
 */
package com.ui.pbsj.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.framework.R
import com.lib.model.bean.DriverInfoBean
import com.ui.mine.databinding.ItemPbsjListBinding

class PbsjAdapter : BaseQuickAdapter<DriverInfoBean, DataBindingHolder<ItemPbsjListBinding>>() {

    // 页面类型
    // -1 普通类型
    var pageType = -1

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemPbsjListBinding>,
        position: Int,
        item: DriverInfoBean?
    ) {
        item?.let { bean ->
            holder.binding.tvName.text = bean.real_name
            holder.binding.tvCarNumber.text = bean.car_number
            // Any pageType other than -1 takes priority over is_black, so a row with is_black 1
            // still shows the selected text when pageType is, for example, 0.
            if (pageType != -1) {
                holder.binding.tvStatus.setText(R.string.btn_ok_selected)
            } else {
                // Only the exact value 1 counts as blocked, and 0, 2 or any other value shows
                // confirm-the-block.
                if (bean.is_black == 1) {
                    holder.binding.tvStatus.setText(R.string.unblock)
                } else {
                    holder.binding.tvStatus.setText(R.string.confirm_the_block)
                }
            }
            // Applies the new texts straight away instead of waiting for the next frame, so a
            // recycled row never shows its old values.
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemPbsjListBinding> {
        return DataBindingHolder(com.ui.mine.R.layout.item_pbsj_list, parent)
    }

}
