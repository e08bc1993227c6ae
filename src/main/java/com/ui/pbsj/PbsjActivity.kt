/*
 * Lists drivers by calling PbsjViewModel.getDrivers with 1 as its third argument, and submits
 * whatever driversLD emits to PbsjAdapter. Because the load runs in onResume, the list is reloaded
 * each time the screen comes back, including on return from the add screen opened via
 * PageEnum.ADD_PBSJ. Tapping a row's status button flips is_black through setBlack, and then that
 * driver is removed from the list.
 */
package com.ui.pbsj

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.PageEnum
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.onClick
import com.ui.mine.R
import com.ui.mine.databinding.ActivityPbsjBinding
import com.ui.pbsj.adapter.PbsjAdapter

class PbsjActivity : BaseMvvmActivity<ActivityPbsjBinding, PbsjViewModel>() {
    internal val mAdapter by lazy { PbsjAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.tvCallService.onClick {
            PageEnum.ADD_PBSJ.start()
        }
        mAdapter.addOnItemChildClickListener(R.id.tv_status) { adapter, view, position ->
            val item = mAdapter.items[position]
            val pbsjInfo = mAdapter.items[position]
            val isBlack = item.is_black
            // This uses the same rule as the add screen: 1 becomes 0, and anything else becomes 1.
            val black = if (isBlack == 1) 0 else 1
            mViewModel.setBlack(item.id.toString(), black) {
                showToast("设置成功")
                // The row is found again by id rather than by the tapped position, since the list
                // may have been resubmitted before the callback runs. If it is no longer present,
                // nothing is removed.
                val index = mAdapter.items.indexOfFirst { it.id == item.id }
                if (index >= 0) mAdapter.removeAt(index)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getDrivers(1, 200, 1, "") {
        }
    }

    override fun initData() {
        mViewModel.driversLD.observe(this) {
            mAdapter.submitList(it)
        }
    }
}
