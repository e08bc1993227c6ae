/*
 * Shows address records in a list, one row per record, using view-binding holders; each row shows
 * the street address, tag, detailed address, and the recipient name and phone.
 */
package com.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lib.model.bean.AddressBean
import com.ui.shipments.databinding.ItemAddressListBinding

class AddressListAdapter : BaseQuickAdapter<AddressBean, AddressListAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: AddressBean?) {
        val binding = holder.binding
        // A null item binds nothing, so the recycled row keeps whatever texts it last showed.
        item?.apply {
            binding.warehouseName.text = streetAddress
            binding.warehouseTag.text = tag
            binding.addressText.text = detailedAddress
            // The name and the phone share one line, separated by a space.
            binding.addressUserName.text = "$recipient_name $tel"
        }
    }

    class VH(var binding: ItemAddressListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val itemAddressListBinding =
            ItemAddressListBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(itemAddressListBinding)
    }
}
