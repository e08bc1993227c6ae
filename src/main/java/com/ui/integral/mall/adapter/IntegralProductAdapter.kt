/*
 * Binds each ProductBean to an item view through data binding. onCreateViewHolder inflates
 * item_integral_product into a DataBindingHolder. onBindViewHolder fills in the name, the cover
 * image and the points label, then flushes the bindings.
 */
package com.ui.integral.mall.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.image.setUrl
import com.lib.model.bean.ProductBean
import com.ui.mine.R
import com.ui.mine.databinding.ItemIntegralProductBinding

class IntegralProductAdapter : BaseQuickAdapter<ProductBean, DataBindingHolder<ItemIntegralProductBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemIntegralProductBinding>,
        position: Int,
        item: ProductBean?,
    ) {
        // 判断非空
        if (item != null) {

            // 获取 Holder 中的布局文件中的 控件 对象
            val binding = holder.binding
            binding.tvTitle.text = item.name
            binding.ivProduct.setUrl(item.cover)
            // The points value is followed by a fixed suffix, so a points value of 500 shows as
            // "500积分".
            binding.tvIntegral.text = "${item.points}积分"

            // 执行此方法会立即刷新数据，而不是在下一次帧率到来才刷新数据
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): DataBindingHolder<ItemIntegralProductBinding> {
        // Every view type uses this one layout, because viewType is ignored.
        return DataBindingHolder(R.layout.item_integral_product, parent)
    }
}
