/*
 * Shows a paged list of orders of one kind, with pull-to-refresh and load-more handled through
 * OrderViewModel. The order kind is read once from the "param0" argument. initView wires the list,
 * the swipe layout and row taps, while initData observes the view model's LiveData to show rows,
 * end the swipe states and reload after an update. Tapping a row opens the order detail page for
 * that item.
 */
package com.ui.order

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.PageEnum
import com.lib.common.bean.OrderEnum
import com.lib.common.manager.UserManager
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.ui.order.adapter.OrderListAdapter
import com.ui.order.databinding.FragmentOrderListBinding

class OrderListFragment : BaseMvvmFragment<FragmentOrderListBinding, OrderViewModel>() {

    private val mAdapter by lazy { OrderListAdapter() }

    private val mType: OrderEnum by lazy {
        // params is null when the fragment has no arguments, and 0 when arguments exist without
        // "param0"; both go to OrderEnum.getEnum.
        val params = arguments?.getInt("param0")
        OrderEnum.getEnum(params)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        if (UserManager.isLogin()) {
            mViewModel.getData(mType)
        }
        mBinding?.smartRefresh?.let {
            it.setOnRefreshListener { mViewModel.getRefresh(mType) }
            it.setOnLoadMoreListener { mViewModel.getLoadMore(mType) }
        }
        mAdapter.mViewModel = mViewModel
        mAdapter.setOnItemClickListener { _, _, position ->
            PageEnum.ORDER_DETAIL.start(
                mAdapter.getItem(position)
            )
        }
    }

    override fun initData() {

        mViewModel.mList.observe(this) { mAdapter.submitList(it) }

        // One finish signal ends both the refresh and the load-more state, so it works for
        // whichever request triggered it.
        mViewModel.mFinish.observe(this) {
            mBinding?.smartRefresh?.finishRefresh()
            mBinding?.smartRefresh?.finishLoadMore()
        }

        mViewModel.updateLiveData.observe(this) {
            // The value is compared with true so that null and false are both ignored.
            if (it == true) {
                showToast("修改成功")
                mViewModel.getRefresh(mType)
            }
        }
    }


    private fun initRecyclerView() {
        mBinding?.rvList?.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Reloads from the first page every time the fragment comes back to the foreground, and does
     * not check login the way initView does.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getRefresh(mType)
    }
}
