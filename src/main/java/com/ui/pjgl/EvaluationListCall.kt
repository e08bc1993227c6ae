/*
 * Puts one page of evaluation results into PjglViewModel's list and signals when the request ends.
 * It keeps the page it was built for and judges each response by that page, not by the view
 * model's current page.
 */
package com.ui.pjgl

import com.lib.model.bean.EvaluationBean
import com.lib.network.core.HttpCall

/**
 * 评价列表的 HttpCall
 */
class EvaluationListCall(private val viewModel: PjglViewModel, private val page: Int = viewModel.page) : HttpCall<List<EvaluationBean>>() {
    override fun onData(data: List<EvaluationBean>?) {
        // A null payload leaves the list untouched.
        data?.let {
            if(page == 1) {
                viewModel.mList.value = it.toMutableList()
            } else {
                // Even on a later page, an empty list is replaced rather than appended to.
                if (viewModel.mList.value?.isEmpty() == true) {
                    viewModel.mList.value = it.toMutableList()
                } else {
                    viewModel.mList.value?.let { list ->
                        list.addAll(it)
                        // Reassigning the same mutated list makes observers see the appended
                        // items.
                        viewModel.mList.value = list
                    }
                }
            }
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        super.onFailure(code, msg)
        // Undoes the advance from loadMore. For example, a failed page 3 sets page back to 2, but
        // only if no newer request has changed page since.
        if (page > 1 && viewModel.page == page) viewModel.page--
    }

    override fun onBefore() {
        super.onBefore()
        setLoadDialog(true)
    }

    override fun onFinish() {
        super.onFinish()
        viewModel.mFinish.postValue(true)
    }
}
