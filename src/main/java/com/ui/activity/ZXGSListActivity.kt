/*
 * Searches departments by the text in the search field and shows them in a pull-to-refresh list,
 * where tapping an item's status view dials that item's mobile number. Pull-to-refresh, load-more
 * and the search button all go through search, which asks the view model for a fresh first page or
 * for the next page. The view model's departments LiveData replaces the adapter's list, and its
 * finish LiveData stops both the refresh and load-more indicators. A search term passed in the
 * intent as JSON fills the field and starts a first search.
 */
package com.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.callPhone
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.onClick
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.DepartmentBean
import com.ui.adapter.XZGSAdapter
import com.ui.shipments.R
import com.ui.shipments.databinding.ActivityZxgslistBinding

class ZXGSListActivity : BaseMvvmActivity<ActivityZxgslistBinding, XZSJViewModel>() {

    /**
     * Created lazily on first access, which is in initView when it is attached to the
     * RecyclerView.
     */
    private val mAdapter by lazy { XZGSAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.smartRefresh.setOnRefreshListener {
            search(true)
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            search(false)
        }
        mBinding.tvSearch.onClick {
            search()
        }
        // The position indexes the adapter's current items; an item with a null mobile does
        // nothing on tap.
        mAdapter.addOnItemChildClickListener(R.id.tv_status) { adapter, view, position ->
            val departmentBean = mAdapter.items[position] as DepartmentBean
            departmentBean.mobile?.let { callPhone(it) }
        }
    }

    override fun initData() {
        // param0 carries a JSON-encoded string; if the extra is missing or fails to decode, the
        // field stays empty and no search starts.
        intent.getStringExtra("param0")?.let {
            GsonUtils.fromJson(it, String::class.java)?.let {
                mBinding.etSearch.setText(it)
                search(true)
            }
        }
        mViewModel.getDepartmentsLD().observe(this) {
            mAdapter.submitList(it)
        }
        mViewModel.getMFinish().observe(this){
            mBinding.smartRefresh.finishRefresh()
            mBinding.smartRefresh.finishLoadMore()
        }
    }

    /**
     * The default of true makes the search button restart from the first page.
     */
    private fun search(refresh: Boolean = true) {
        val searchValue = mBinding.etSearch.text.toString().trim()
        // An empty or blank term shows a toast and stops both indicators, so a pull that triggered
        // this call does not leave its spinner running.
        if (searchValue.isEmpty()) {
            showToast("请输入搜索内容")
            mBinding.smartRefresh.finishRefresh()
            mBinding.smartRefresh.finishLoadMore()
            return
        }
        if (refresh) {
            mViewModel.getRefresh(searchValue)
        } else {
            mViewModel.getLoadMore(searchValue)
        }
    }
}
