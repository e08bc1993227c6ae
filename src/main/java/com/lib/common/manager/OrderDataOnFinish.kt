/*
 * Runs the call's onFinish, catching any exception it throws and passing it to logi with the url.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall

inline fun HttpCall<List<OrderBean>>.orderDataOnFinish(url: String){
    runCatching {
        onFinish()
    }.onFailure {
        logi("url:$url 请求成功后onFinish处理失败","Network",it)
    }
}
