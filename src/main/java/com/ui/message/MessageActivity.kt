/*
 * Shows a paged message list from MessageViewModel in a RecyclerView with pull-to-refresh and
 * load-more. initView sends both gestures to the view model and attaches the adapter with an empty
 * list. initData starts a refresh and observes two streams: messageLD replaces the adapter
 * contents, and mFinish stops the refresh indicators.
 */
package com.ui.message

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.framework.base.activity.SubpageActivity
import com.lib.model.bean.MessageBean
import com.ui.message.adapter.MessageListAdapter
import com.ui.message.databinding.ActivityMessageBinding
import com.ui.message.viewmodel.MessageViewModel

class MessageActivity : SubpageActivity<ActivityMessageBinding, MessageViewModel>() {

    private val mAdapter = MessageListAdapter()
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    private val list = mutableListOf<MessageBean>()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.smartRefresh.setOnRefreshListener {
            mViewModel.getRefresh()
        }
        mBinding.smartRefresh.setOnLoadMoreListener {
            mViewModel.getLoadMore()
        }
        mBinding.messageList.adapter = mAdapter
        mBinding.messageList.layoutManager = linearLayoutManager
        mAdapter.submitList(list)
    }

    override fun initData() {
        mViewModel.getRefresh()
        mViewModel.messageLD.observe(this, Observer {
            mAdapter.submitList(it)
        })
        // Both indicators are stopped on every signal, because the observer does not know whether
        // a refresh or a load-more was running.
        mViewModel.mFinish.observe(this, Observer {
            mBinding.smartRefresh.finishRefresh()
            mBinding.smartRefresh.finishLoadMore()
        })
    }
}
