/*
 * Shows a paged order list like OrderListFragment, but uses OrderListQDAdapter and passes a plain
 * integer type to the view model. The first page comes from driverSearchOrders, and later pages
 * and refreshes come from getLoadMore and getRefresh. The list and finish LiveData are observed in
 * initData, and a row tap opens the order detail page.
 */
package com.ui.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.PageEnum
import com.lib.common.view.adapter.OrderListQDAdapter
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.ui.order.databinding.FragmentOrderListBinding

class OrderListQDFragment : BaseMvvmFragment<FragmentOrderListBinding, OrderViewModel>() {

    private val mAdapter by lazy {
        OrderListQDAdapter()
    }

    private val mType: Int by lazy {
        // getInt falls back to 3 when "param0" is absent, and the elvis operator covers missing
        // arguments, so mType is 3 unless a caller supplies another value.
        arguments?.getInt("param0",3) ?: 3
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.rvList?.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        mBinding?.smartRefresh?.setOnRefreshListener {
            mViewModel.getRefresh(mType)
        }
        mBinding?.smartRefresh?.setOnLoadMoreListener {
            mViewModel.getLoadMore(mType)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            PageEnum.ORDER_DETAIL.start(
                mAdapter.getItem(position)
            )
        }
        // The first search runs here, and onResume refreshes from the first page whenever the
        // fragment becomes visible.
        mViewModel.driverSearchOrders(mType)
    }

    override fun initData() {

        mViewModel.mList.observe(this) { mAdapter.submitList(it) }
        // Both swipe states are ended on each finish signal, whether a refresh or a load-more was
        // running.
        mViewModel.mFinish.observe(this) {
            //finishlayout
            mBinding?.smartRefresh?.finishRefresh()
            mBinding?.smartRefresh?.finishLoadMore()
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getRefresh(mType)
    }
}
