/*
 * Calls httpCall.onFinish, and logs under the Network tag any exception it throws instead of
 * letting it escape.
 */
package com.ui.activity

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

fun deleteAddressOnFinish(httpCall: HttpCall<Any?>,url:String) {
    runCatching {
        httpCall.onFinish()
    }.onFailure { e ->
        logi(
            msg = "url:${url} 请求成功后onFinish处理失败",
            tag = "Network",
            throwable = e
        )
    }
}
