/*
 * Lets the user pick a loading and an unloading address, then opens a logistics company list with
 * both. Each address row opens the address picker. The returned JSON is parsed into an
 * AddressBean, wrapped in a non-deletable ItemAddressState, stored in zAddress or xAddress and
 * shown in the tapped row. The continue button refuses to proceed until both states have a
 * non-empty addressName.
 */
package com.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lib.common.PageEnum
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.lib.framework.ext.onClick
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AddressBean
import com.lib.model.bean.ItemAddressState
import com.ui.shipments.databinding.FragmentSingleLineBinding
import com.ui.view.ItemAddressView
import com.ui.viewmodel.AddressViewModel

class SingleLineFragment : BaseMvvmFragment<FragmentSingleLineBinding, AddressViewModel>() {

    /**
     * Both fields start as empty states, so the button check fails until a pick replaces each one.
     */
    private var zAddress: ItemAddressState = ItemAddressState()//装货地址
    private var xAddress: ItemAddressState = ItemAddressState()//卸货地址

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.let { binding ->
            binding.itemAddressBtn.setOnClickListener {
                if (TextUtils.isEmpty(zAddress.addressName) || TextUtils.isEmpty(xAddress.addressName)) {
                    showToast("请填写地址")
                    return@setOnClickListener
                }
                // Passes both states under the keys zAddress and xAddress.
                PageEnum.LOGISTICS_COMPANY_LIST_ACTIVITY.start(
                    mapOf("zAddress" to zAddress, "xAddress" to xAddress)
                )
            }
            binding.itemAddressZhuangLayout.onClick {
                onClickAddress(binding.itemAddressZhuangLayout, true)
            }
            binding.itemAddressXieLayout.onClick {
                onClickAddress(binding.itemAddressXieLayout, false)
            }
        }

    }

    /**
     * loadOrUnload true updates the loading address and false updates the unloading one.
     */
    private fun onClickAddress(itemAddressLayout: ItemAddressView, loadOrUnload: Boolean) {
        PageEnum.LOAD_UNLOAD_ADDRESS_ACTIVITY.start(activity = context) {
            it?.getStringExtra("address")?.let {
                val itemAddressState = ItemAddressState()
                itemAddressState.canDel = false

                it.let {
                    val fromJson = GsonUtils.fromJson(it,AddressBean::class.java)
                    // When parsing yields null, neither the stored address nor the row changes, so
                    // the earlier selection stays.
                    if (fromJson != null) {
                        itemAddressState.mAddressBean = fromJson
                        // City and region are joined with no separator, so city X and region Y
                        // show as XY.
                        itemAddressState.regionName = fromJson.city + fromJson.region
                        itemAddressState.addressName = fromJson.streetAddress

                        if (loadOrUnload) {
                            zAddress = itemAddressState
                        } else {
                            xAddress = itemAddressState
                        }
                        itemAddressLayout.setData(itemAddressState)
                    }
                }

            }
        }
    }

}
