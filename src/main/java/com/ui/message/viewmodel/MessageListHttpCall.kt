package com.ui.message.viewmodel

import com.lib.model.bean.MessageBean
import com.lib.network.core.HttpCall

class MessageListHttpCall(private val viewModel: MessageViewModel, private val page: Int = viewModel.page) : HttpCall<List<MessageBean>>() {
    override fun onBefore() {
        super.onBefore()
    }

    /**
     * Uses the page asked for. Page 1 replaces the list. Other pages append
     * in place and reassign the list so observers fire. Null data changes nothing.
     */
    override fun onData(data: List<MessageBean>?) {
        data?.let {
            if (page == 1) viewModel.messageLD.value = data.toMutableList()
            else {
                var full = viewModel.messageLD.value
                if (full.isNullOrEmpty()) {
                    full = data.toMutableList()
                } else {
                    full.addAll(data)
                }
                viewModel.messageLD.value = full
            }
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        super.onFailure(code, msg)
        if (page > 1 && viewModel.page == page) viewModel.page--
    }

    override fun onFinish() {
        super.onFinish()
        // Set after success and failure alike.
        viewModel.mFinish.value = true
    }
}
