/*
 * Shows point-redeemable products in a two-column grid with pull-to-refresh and load-more paging.
 * The title is chosen by app type. initView wires the list and the listeners, then requests the
 * first page. initData observes the view model: each product list it emits replaces the adapter
 * contents, and each finish signal closes the refresh and load-more indicators.
 */
package com.ui.integral.mall

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lib.common.PageEnum
import com.lib.common.bean.MineFuncEnum
import com.lib.common.manager.UserManager
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.ext.onClick
import com.lib.model.bean.AppTypeEnum
import com.ui.integral.mall.adapter.IntegralProductAdapter
import com.ui.mine.databinding.ActivityIntegralMallBinding

class IntegralMallActivity : SubpageActivity<ActivityIntegralMallBinding, IntegralMallViewModel>() {

    private val mAdapter by lazy { IntegralProductAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            initRecyclerView(rvList)
            // A DRIVER app type gets the QCSC title, and every other app type falls back to KYSC.
            if (UserManager.appType == AppTypeEnum.DRIVER) {
                titleBar.setTitleName(MineFuncEnum.QCSC.title)
            } else {
                titleBar.setTitleName(MineFuncEnum.KYSC.title)
            }

            // 下拉刷新监听
            smartRefresh.setOnRefreshListener { mViewModel.getRefresh() }
            smartRefresh.setOnLoadMoreListener { mViewModel.getLoadMore() }

            titleBar.rightView.onClick {
                PageEnum.INTEGRAL_ORDER.start()
            }

            // Loads the first page on open, so no pull gesture is needed.
            mViewModel.getRefresh()
        }
    }

    private fun initRecyclerView(rvList: RecyclerView) {
        rvList.adapter = mAdapter
        rvList.layoutManager = GridLayoutManager(this, 2)
        // The position indexes mAdapter.items, which is the list last submitted, so the details
        // page receives the tapped ProductBean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            PageEnum.INTEGRAL_DETAILS.start(mAdapter.items[position])
        }
    }

    override fun initData() {
        mViewModel.mProductListLD.observe(this) {
            mAdapter.submitList(it)
        }
        // Both indicators are closed on each finish signal, because the same event ends either a
        // refresh or a load-more.
        mViewModel.mFinish.observe(this) {
            mBinding.smartRefresh.finishRefresh()
            mBinding.smartRefresh.finishLoadMore()
        }
    }
}
