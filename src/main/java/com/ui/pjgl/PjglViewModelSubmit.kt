/*
 * Extension on PjglViewModel that checks the review text, posts it with the order id to the
 * submit-evaluation endpoint, and sets result to true only when the call succeeds; either outcome
 * shows a toast.
 */
package com.ui.pjgl

import com.lib.common.Http
import com.lib.framework.ext.showToast
import com.lib.network.core.HttpCall

/**
 * 提交评价
 */
internal suspend fun PjglViewModel.submitEvaluation(content: String?, orderId: Long?) {
    // Null or empty text stops here, so no request is sent.
    if (content.isNullOrEmpty()) {
        showToast("请输入内容")
        return
    }
    // 1. 定义请求体
    val body = buildMap<String, Any?> {
        put("order_id", orderId)
        put("content", content)
    }

    // 2. 调用 Http POST 请求
    Http.post(
        "app/customer/submitEvaluation",
        body,
        object : HttpCall<String>() {
            override fun onSuccess(data: String?) {
                showToast("提交成功")
                result.value = true
            }

            override fun onFailure(code: Int, msg: String?) {
                // Failure leaves result unchanged.
                showToast("提交失败")
            }
        },
    )
}
