/*
 * Shows one category of customer service entries, using the type taken from the fragment's
 * arguments. It asks the view model for that list, shows each result it publishes, and opens the
 * message text page for a tapped entry.
 */
package com.ui.khfw

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.PageEnum
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.ui.khfw.adapter.KhfwListAdapter
import com.ui.mine.databinding.FragmentKhfwListBinding

/**
 * 客户服务列表
 */
class KhfwListFragment : BaseMvvmFragment<FragmentKhfwListBinding, KhfwListViewModel>() {
    /**
     * Falls back to "0" both when arguments are missing and when the "param0" key is absent.
     */
    val mType by lazy { arguments?.getString("param0", "0") ?: "0" }
    val mAdapter by lazy {
        KhfwListAdapter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.rvKhfwList?.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        mAdapter.setOnItemClickListener { adapter, itemView, position ->
            PageEnum.MESSAGE_TEXT_ACTIVITY.start(mAdapter.items[position])
        }
        // The request can start before observing because LiveData hands its latest value to a
        // newly active observer.
        mViewModel.getDtaaList(mType)
        mViewModel.mLiveData.observe(this) {
            mAdapter.submitList(it)
        }
    }
}
