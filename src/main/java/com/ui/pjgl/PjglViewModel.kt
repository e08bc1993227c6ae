/*
 * Holds the evaluation list, its paging state and a finish signal, and loads pages through a flow
 * whose stages call the request callbacks in order. refresh and loadMore set page before getData
 * reads it into both the query and the EvaluationListCall, so the call later knows which page its
 * response belongs to.
 */
package com.ui.pjgl

import androidx.lifecycle.MutableLiveData
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.EvaluationBean
import com.lib.network.data.BaseResponse
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PjglViewModel : BaseViewModel() {
    val mList = MutableLiveData<MutableList<EvaluationBean>?>()
    val mFinish = MutableLiveData<Boolean>()
    var page = 1
    /**
     * Page size, sent as the limit query parameter.
     */
    val limit = 10
    fun getData(mType: Int) {
        launchUI {
            // EvaluationListCall takes page as it is now, matching the page sent in the query
            // below.
            val httpCall = LoggingHttpCall(EvaluationListCall(this@PjglViewModel))
            val url = "evaluation/list"
            // onStart runs before this block, so the call's onStart precedes onBefore. catch turns
            // errors into onFailure, and onCompletion runs onFinish whether or not the request
            // failed, which posts mFinish.
            flow<BaseResponse<List<EvaluationBean>>> {
                fetchEvaluations(
                    httpCall,
                    KtorUtils,
                    url,
                    HttpMethod.Get,
                    mapOf("page" to page, "limit" to limit, "type" to mType),
                    null,
                    null
                )
            }
                .onStart { startEvaluationCall(httpCall) }
                .catch { handleEvaluationFailure(httpCall, url, it) }
                .onCompletion { finishEvaluationCall(httpCall, url) }
                .collect(PjglGetDataCollector(KtorUtils, httpCall, url))
        }

    }

    fun refresh(type: Int) {
        page = 1
        getData(type)
    }

    /**
     * Set before the request: the next page, or the first while no list is shown.
     * EvaluationListCall keeps the page it was made for to choose between replacing and appending.
     */
    fun loadMore(type: Int) {
        // For example, with ten items shown and page 2, the next request asks for page 3; with no
        // items, it asks for page 1.
        page = if (mList.value.isNullOrEmpty()) 1 else page + 1
        getData(type)
    }
    val result = MutableLiveData<Boolean>()

    fun submit(orderId: Long?, content: String?) {
        launchUI {
            submitEvaluation(content, orderId)
        }

    }
}
