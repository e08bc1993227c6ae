/*
 * Binds each AddressArray of an order to one row: an icon chosen by type, the city and region
 * joined on one line, the street address, and a navigation tap. BaseQuickAdapter calls
 * onCreateViewHolder to inflate the row layout and then onBindViewHolder for each position. The
 * bind reads items.size, so the last-row check always follows the adapter's current list.
 */
package com.ui.order.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.common.manager.NetManager
import com.lib.framework.ext.onClick
import com.lib.model.bean.AddressArray
import com.ui.map.amap.MapManager
import com.ui.order.R
import com.ui.order.databinding.ItemOrderAddressListBinding

class OrderAddressAdapter : BaseQuickAdapter<AddressArray, DataBindingHolder<ItemOrderAddressListBinding>>() {

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemOrderAddressListBinding> {
        return DataBindingHolder(R.layout.item_order_address_list, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemOrderAddressListBinding>,
        position: Int,
        item: AddressArray?
    ) {
        // A null item returns early without resetting any view, so the recycled row keeps whatever
        // it showed before.
        item ?: return
        val vb = holder.binding
        // Type 1 picks icon_zhuang, and every other value picks icon_xie.
        when (item.type) {
            1 -> vb.ivZhuang.setImageResource(com.lib.framework.R.mipmap.icon_zhuang)
            else -> vb.ivZhuang.setImageResource(com.lib.framework.R.mipmap.icon_xie)
        }
        // The arrow is hidden on the last address
        vb.ivXiajiantou.visibility = if (position == items.size - 1) View.INVISIBLE else View.VISIBLE
        vb.ivCall.visibility = View.GONE
        vb.ivCall.onClick {
            runCatching {
                NetManager.callPhone(item.addressJSON?.tel)
            }
        }
        // A null city or region appears as the text "null", because Kotlin string templates do not
        // skip null values.
        vb.tvZhuangAddress.text = "${item.addressJSON?.city}${item.addressJSON?.region}"
        vb.tvZhuangName.text = item.addressJSON?.streetAddress
        vb.tvNavigation.onClick {
            MapManager.goNavigation(
                context,
                item.addressJSON?.longitude?.toDoubleOrNull() ?: 0.0,
                item.addressJSON?.latitude?.toDoubleOrNull() ?: 0.0
            )
        }
        // Applies the binding changes at once, so the row draws this item's data instead of
        // waiting for the next frame.
        vb.executePendingBindings()
    }
}
