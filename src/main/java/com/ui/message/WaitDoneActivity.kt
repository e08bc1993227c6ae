/*
 * Shows a paged list from MessageViewModel with pull-to-refresh and load-more. Unlike the message
 * list, it sets subType to 2003 and shares the view model with the adapter. When updateLiveData
 * emits true, the activity shows a confirmation toast and calls getRefresh again. mFinish stops
 * both refresh indicators.
 */
package com.ui.message

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.framework.base.activity.SubpageActivity
import com.lib.model.bean.MessageBean
import com.ui.message.adapter.WaitDoneAdapter
import com.ui.message.databinding.ActivityWaitDoneBinding
import com.ui.message.viewmodel.MessageViewModel

class WaitDoneActivity : SubpageActivity<ActivityWaitDoneBinding, MessageViewModel>() {

    private val mAdapter = WaitDoneAdapter()
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    private val list = mutableListOf<MessageBean>()

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter gets the same view model instance that this activity observes, so actions
        // from list items land in updateLiveData here.
        mAdapter.mViewModel = mViewModel
        mViewModel.subType = 2003
        mBinding.smartRefresh.setOnRefreshListener {
            mViewModel.getRefresh()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            mViewModel.getLoadMore()
        }
        mBinding.waitDoneList.adapter = mAdapter
        mBinding.waitDoneList.layoutManager = linearLayoutManager
        mAdapter.submitList(list)
    }

    override fun initData() {
        mViewModel.getRefresh()
        mViewModel.messageLD.observe(this, Observer {
            mAdapter.submitList(it)
        })
        mViewModel.updateLiveData.observe(this, Observer {
            // Only true triggers the toast and reload; false or null is ignored.
            if (it == true) {
                showToast("确认成功")
                mViewModel.getRefresh()
            }
        })
        mViewModel.mFinish.observe(this, Observer {
            mBinding.smartRefresh.finishRefresh()
            mBinding.smartRefresh.finishLoadMore()
        })
    }
}
