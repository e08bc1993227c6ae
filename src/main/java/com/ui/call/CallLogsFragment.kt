/*
 * Shows call logs in a pull-to-refresh RecyclerView driven by CallLogsViewModel. The view model
 * publishes rows through mList, which go straight to the adapter. It signals mFinish to stop both
 * the refresh and load-more spinners. Each refresh or load-more gesture asks the view model for
 * data and also caps its spinner at three seconds. The status bar is set to light mode whenever
 * the fragment resumes, becomes visible or is unhidden.
 */
package com.ui.call

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.manager.UserManager
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.lib.framework.utils.StatusBarUtils
import com.ui.call.adapter.CallLogsAdapter
import com.ui.call.databinding.CallLogsFragmentBinding

class CallLogsFragment : BaseMvvmFragment<CallLogsFragmentBinding, CallLogsViewModel>() {

    private val mAdapter by lazy { CallLogsAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRecyclerView()
        // The first fetch runs only for logged-in users, but the autoRefresh in onResume fires the
        // refresh listener whether or not the user is logged in.
        if (UserManager.isLogin())
            mViewModel.getData()
        mBinding?.let {
            it.smartRefresh.setOnRefreshListener { refreshLayout ->
                mViewModel.getRefresh()
                // This is a fallback that closes the spinner after 3000 ms if mFinish never fires.
                refreshLayout.finishRefresh(3000)
            }
            it.smartRefresh.setOnLoadMoreListener { refreshLayout ->
                mViewModel.getLoadMore()
                refreshLayout.finishLoadMore(3000)
            }
        }
    }

    override fun initData() {
        mViewModel.mList.observe(this) {
            mAdapter.submitList(it)
        }
        mViewModel.mFinish.observe(this) {
            mBinding?.smartRefresh?.finishRefresh()
            mBinding?.smartRefresh?.finishLoadMore()
        }
    }

    private fun initRecyclerView() {
        mBinding?.let {
            it.rvCallLogs.adapter = mAdapter
            it.rvCallLogs.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
        if (isVisibleToUser)
            StatusBarUtils.statusBarLightMode(requireActivity(), true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            StatusBarUtils.statusBarLightMode(requireActivity(), true)
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.statusBarLightMode(requireActivity(), true)
        mBinding?.smartRefresh?.autoRefresh()
    }

}
