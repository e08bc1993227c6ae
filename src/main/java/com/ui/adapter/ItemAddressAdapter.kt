/*
 * Shows each loading or unloading address slot as a row. An empty slot shows a prompt, and a
 * filled slot shows its region and street. canDel chooses between a coloured marker with a delete
 * button and an icon with an add button. Tapping the prompt or the address opens the address
 * picker page, writes the chosen AddressBean back into the same item, and rebinds that row.
 */
package com.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.common.PageEnum
import com.lib.framework.R
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AddressBean
import com.lib.model.bean.ItemAddressState
import com.ui.shipments.databinding.ItemAddressStateBinding

class ItemAddressAdapter :
    BaseQuickAdapter<ItemAddressState, DataBindingHolder<ItemAddressStateBinding>>() {
    /**
     * A value of 0 selects the default unload icon and add button; any other value selects the _pc
     * variants.
     */
    var type = 0

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemAddressStateBinding> {
        return DataBindingHolder(com.ui.shipments.R.layout.item_address_state, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemAddressStateBinding>,
        position: Int,
        item: ItemAddressState?
    ) {
        val binding = holder.binding
        item?.apply {
            // The address layout is made INVISIBLE, not GONE, so it still takes up space while the
            // prompt shows. In the filled case the prompt is GONE instead.
            if (addressEmpty){
                binding.itemAddressWxzdzTv.visibility = View.VISIBLE
                binding.itemAddressLayout.visibility = View.INVISIBLE
                // loadOrUnload true selects the "from" prompt, marker and load icon, and false
                // selects the "to" ones.
                if (loadOrUnload) {
                    binding.itemAddressWxzdzTv.setText(R.string.text_from_where)
                } else {
                    binding.itemAddressWxzdzTv.setText(R.string.text_to_where)
                }
            } else {
                binding.itemAddressWxzdzTv.visibility = View.GONE
                binding.itemAddressLayout.visibility = View.VISIBLE
                binding.itemAddressTvQu.text = regionName
                binding.itemAddressTvJt.text = addressName
            }

            if (canDel) {
                binding.itemAddressWxzdzIv.visibility = View.VISIBLE
                binding.itemAddressIv.visibility = View.INVISIBLE
                if (loadOrUnload) {
                    binding.itemAddressWxzdzIv.setImageResource(R.drawable.bg_469bef_radius)
                } else {
                    binding.itemAddressWxzdzIv.setImageResource(R.drawable.bg_primary_radius)
                }
                binding.itemAddressBtn.setImageResource(R.mipmap.btn_del)
            } else {
                binding.itemAddressWxzdzIv.visibility = View.INVISIBLE
                binding.itemAddressIv.visibility = View.VISIBLE
                if (loadOrUnload) {
                    binding.itemAddressIv.setImageResource(R.mipmap.icon_zhuang)
                } else {
                    binding.itemAddressIv.setImageResource(if (type == 0) R.mipmap.icon_xie else R.mipmap.icon_xie_pc)
                }
                binding.itemAddressBtn.setImageResource(if (type == 0) R.mipmap.btn_add else R.mipmap.btn_add_pc)
            }

        }
        // The listeners are set again on every bind, so each one captures the position and item of
        // that bind.
        binding.itemAddressLayout.setOnClickListener {
            item?.apply {
                refreshData(position,this)
            }
        }
        binding.itemAddressWxzdzTv.setOnClickListener {
            item?.apply {
                refreshData(position,this)
            }
        }
        // Applies pending data-binding changes now instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    /**
     * Nothing changes if the picker returns no result, has no "address" extra, or its JSON fails
     * to parse. Otherwise the item is marked non-empty, so the next bind shows the address layout.
     * regionName joins city and region with no separator. notifyItemChanged uses the position
     * captured when the row was bound.
     */
    private fun refreshData(position: Int, item: ItemAddressState) {
        // Pick an address and write the result back into this item
        PageEnum.LOAD_UNLOAD_ADDRESS_ACTIVITY.start(
            activity = context
        ) {
            it?.getStringExtra("address")?.let { it1 ->
                GsonUtils.fromJson(it1, AddressBean::class.java)?.apply {
                    item.addressEmpty = false
                    item.mAddressBean = this
                    item.regionName = "$city$region"
                    item.addressName = streetAddress
                    notifyItemChanged(position)
                }
            }
        }
    }
}
