/*
 * Shows the order list from the view model in a single-column list. initView applies the status
 * bar theme, attaches the adapter and requests the orders. initData replaces the adapter contents
 * with each list the view model emits.
 */
package com.ui.integral.order

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.framework.base.activity.BaseMvvmActivity
import com.ui.integral.order.adapter.IntegralOrderAdapter
import com.ui.mine.databinding.ActivityIntegralOrderBinding

class IntegralOrderActivity : BaseMvvmActivity<ActivityIntegralOrderBinding, IntegralOrderViewModel>() {

    private val mAdapter by lazy { IntegralOrderAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()

        with(mBinding) {
            initRecyclerView(rvList)

            // Orders are requested once when the view is set up, and this class has no refresh
            // listener to request them again.
            mViewModel.getOrderList()
        }
    }

    override fun initData() {
        // submitList replaces the whole adapter list on each emission rather than appending to it.
        mViewModel.mOrderListLD.observe(this) {
            mAdapter.submitList(it)
        }
    }

    private fun initRecyclerView(rvList: RecyclerView) {
        rvList.adapter = mAdapter
        rvList.layoutManager = LinearLayoutManager(this)
        // Item clicks are accepted but trigger no action
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }
}
