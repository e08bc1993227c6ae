/*
 * Runs a two-step tag picker: the user first picks identity tags, then job tags, from two grids
 * fed by the view model's LiveData. Each tap flips the tapped item's select flag in place.
 * ProxyClick moves from the identity panel to the job panel and submits. The view model reads the
 * select flags from both adapters' items and closes the screen once the update succeeds.
 */
package com.ui.login.tag

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.onClick
import com.ui.login.databinding.ActivityUserTagBinding
import com.ui.login.tag.adapter.JobTagAdapter
import com.ui.login.tag.adapter.TagAdapter

class UserTagActivity : BaseMvvmActivity<ActivityUserTagBinding, UserTagViewModel>() {

    private val mClick: ProxyClick = ProxyClick()

    private val mAdapter by lazy { TagAdapter() }

    private val mJobAdapter by lazy { JobTagAdapter() }

    private var isJob = false

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme(com.lib.framework.R.color.dayBackground)
        mBinding.click = mClick
        initRecyclerView()
        // The observers are attached after the loads start, but LiveData hands an active observer
        // the latest value, so a list that is already loaded still reaches the adapter.
        mViewModel.getIdentityList()
        mViewModel.getJobList()
        mViewModel.mIdentityLd.observe(this) {
            mAdapter.submitList(it)
        }
        mViewModel.mJobLd.observe(this) {
            mJobAdapter.submitList(it)
        }
    }


    private fun initRecyclerView() {
        mBinding.rvIdentity.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvIdentity.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position)?.apply {
                // The DictBean is changed inside the adapter's current list rather than replaced
                // by a new list, so notifyItemChanged is needed to redraw the row.
                select = !select
                mAdapter.notifyItemChanged(position)
            }
        }
        mBinding.rvJob.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvJob.adapter = mJobAdapter
        mJobAdapter.setOnItemClickListener { adapter, view, position ->
            mJobAdapter.getItem(position)?.apply {
                select = !select
                mJobAdapter.notifyItemChanged(position)
            }
        }

        // The title bar's right action submits both lists straight away, with none of the
        // at-least-one checks that ProxyClick applies.
        mBinding.titleBar.rightView.onClick {
            mViewModel.submit(mAdapter.items, mJobAdapter.items) {
                finish()
            }

        }

    }

    inner class ProxyClick {
        fun nextStep() {
            // Both panels stay in the same layout and only their visibility changes, so the
            // identity selections stay in mAdapter for the later submit.
            if (mAdapter.items.filter { it.select }.isEmpty()) {
                showToast("请选择至少一个身份")
                return
            }
            mBinding.llIdentity.visibility = View.GONE
            mBinding.llJob.visibility = View.VISIBLE
        }

        fun submit() {
            if (mJobAdapter.items.filter { it.select }.isEmpty()) {
                showToast("请选择至少一个职务")
                return
            }
            // The full item lists are passed, and the view model keeps only the selected entries.
            mViewModel.submit(mAdapter.items, mJobAdapter.items) {
                finish()
            }
        }
    }


}
