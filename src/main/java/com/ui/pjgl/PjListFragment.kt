/*
 * Shows one comment list in a RecyclerView fed by PjglViewModel, with the list type taken from the
 * integer argument param0. The first page loads from initView. Pull-to-refresh and load-more ask
 * the view model for that same type. Each mList emission replaces the adapter contents, and each
 * mFinish emission ends both indicators.
 */
package com.ui.pjgl

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.ui.mine.databinding.FragmentPlListBinding
import com.ui.pjgl.adapter.PjglListAdapter

/**
 * 评价管理 -- 评论列表
 */
class PjListFragment : BaseMvvmFragment<FragmentPlListBinding, PjglViewModel>() {

    // 评价类型
    val mType by lazy {
        // Falls back to 0 when there are no arguments or no param0 key.
        arguments?.getInt("param0", 0) ?: 0
    }
    val mAdapter by lazy { PjglListAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.let { binding ->
            binding.rvList.adapter = mAdapter
            binding.rvList.layoutManager = LinearLayoutManager(requireContext())
            binding.refreshLayout.setOnRefreshListener {
                mViewModel.refresh(mType)
            }
            binding.refreshLayout.setOnLoadMoreListener {
                mViewModel.loadMore(mType)
            }
        }
        // Runs before initData registers the observers.
        mViewModel.getData(mType)
    }

    override fun initData() {
        mViewModel.mList.observe(this) {
            mAdapter.submitList(it)
        }
        mViewModel.mFinish.observe(this) {
            // Both indicators are finished on every emission, because the fragment does not track
            // which gesture started the request.
            mBinding?.refreshLayout?.finishRefresh(it)
            mBinding?.refreshLayout?.finishLoadMore(it)
        }
    }

}
