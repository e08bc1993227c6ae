/*
 * Reads the loading and unloading addresses from JSON extras and shows them. It lists companies
 * from the view model's departments data for the route between their two cities. Pull-to-refresh
 * and load-more both go through search, and the view model's finish signal ends both indicators.
 */
package com.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.PageEnum
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.ItemAddressState
import com.ui.adapter.LogisticsCompanyListAdapter
import com.ui.shipments.databinding.ActivityLogisticsCompanyListBinding

/**
 * 选择物流公司: the companies (departments) serving the route picked on the special-line tab;
 * tapping one opens the waybill with the route and the company.
 */
class LogisticsCompanyListActivity : SubpageActivity<ActivityLogisticsCompanyListBinding, XZSJViewModel>() {

    private val mAdapter by lazy { LogisticsCompanyListAdapter() }
    private var zAddress: ItemAddressState? = null
    private var xAddress: ItemAddressState? = null

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves that address null. The list still loads, with a null city in the
        // query.
        zAddress = intent.getStringExtra("zAddress")?.let { GsonUtils.fromJson(it, ItemAddressState::class.java) }
        xAddress = intent.getStringExtra("xAddress")?.let { GsonUtils.fromJson(it, ItemAddressState::class.java) }
        zAddress?.let { mBinding.itemAddressZhuangLayout.setData(it) }
        xAddress?.let { mBinding.itemAddressXieLayout.setData(it) }
        mBinding.logisticsCompanyRlv.layoutManager = LinearLayoutManager(this)
        mBinding.logisticsCompanyRlv.adapter = mAdapter
        mBinding.smartRefresh.setOnRefreshListener { search(true) }
        mBinding.smartRefresh.setOnLoadMoreListener { search(false) }
        mAdapter.setOnItemClickListener { _, _, position ->
            PageEnum.FILL_IN_WAYBILL_ACTIVITY.start(
                mapOf("zAddress" to zAddress, "xAddress" to xAddress, "company" to mAdapter.items[position])
            )
        }
    }

    override fun initData() {
        mViewModel.getDepartmentsLD().observe(this) { mAdapter.submitList(it) }
        // Both indicators are stopped on every finish signal, whichever of them was running.
        mViewModel.getMFinish().observe(this) {
            mBinding.smartRefresh.finishRefresh()
            mBinding.smartRefresh.finishLoadMore()
        }
        search(true)
    }

    private fun search(refresh: Boolean) {
        // The start and end cities come from the two addresses. Either one is null when its
        // address or its city is absent.
        val start = zAddress?.mAddressBean?.city
        val end = xAddress?.mAddressBean?.city
        if (refresh) mViewModel.getRefresh(null, start, end) else mViewModel.getLoadMore(null, start, end)
    }
}
