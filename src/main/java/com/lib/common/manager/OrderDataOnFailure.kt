/*
 * Maps a throwable through ExceptionHandler and forwards its code and message to onFailure; an
 * exception thrown by that handler is caught and sent to logi with the url.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.model.bean.OrderBean
import com.lib.network.core.HttpCall
import com.lib.network.error.ExceptionHandler

inline fun HttpCall<List<OrderBean>>.orderDataOnFailure(url: String, throwable: Throwable){
    throwable.printStackTrace()
    val apiException = ExceptionHandler.handleException(throwable)
    runCatching {
        onFailure(apiException.errCode , apiException.errMsg)
    }.onFailure {
        logi("url:$url 请求成功后onFailure1 ${apiException.errCode}处理失败","Network",it)
    }
}
