/*
 * Provides a search box whose button opens the company list screen with the trimmed search text.
 * When that text is empty, the button shows a toast instead.
 */
package com.ui.fragment

import android.os.Bundle
import android.view.View
import com.lib.common.PageEnum
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.ui.shipments.databinding.FragmentTransportCompanyBinding
import com.ui.viewmodel.AddressViewModel

class TransportCompanyFragment : BaseMvvmFragment<FragmentTransportCompanyBinding, AddressViewModel>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.let { binding ->
            binding.itemAddressBtn.setOnClickListener {
                val companyName: String = binding.etSearch.text.toString().trim()
                if (companyName.isEmpty()){
                    showToast("请输入搜索内容")
                    return@setOnClickListener
                }
                // The name is passed as the only start argument, spread from a one-element array.
                PageEnum.ZXGS_LIST_ACTIVITY.start(*arrayOf(companyName))
            }
        }
    }
}
