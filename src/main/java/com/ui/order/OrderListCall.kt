/*
 * Feeds order-list request callbacks into OrderViewModel: it sets loadDialog, fills or extends the
 * list, and marks the request finished.
 */
package com.ui.order

import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall

//请求回调
class OrderListCall(
    private val viewModel: OrderViewModel
) : HttpCall<List<OrderBean>>() {

    override fun onBefore() {
        super.onBefore()
        loadDialog = true
    }

    override fun onData(data: List<OrderBean>?) {
        super.onData(data)
        data?.let {
            // Page 1 replaces the list; later pages append to the current list in place and
            // reassign it, or start a new list when the current one is null or empty.
            if (viewModel.mPage == 1) viewModel.mList.value = it.toMutableList()
            else viewModel.mList.value = viewModel.mList.value?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                list.addAll(data)
                list
            } ?: data.toMutableList()
        }
    }

    override fun onFinish() {
        super.onFinish()
        viewModel.mFinish.value = true
    }
}
