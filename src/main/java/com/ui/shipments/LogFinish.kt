/*
 * Calls the call's finish hook and logs any throwable with the URL instead of rethrowing it.
 */
package com.ui.shipments

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

internal fun logFinish(httpCall: HttpCall<*>, url: String) {
    try {
        httpCall.onFinish()
    } catch (e: Throwable) {
        logi("url:$url 请求成功后onFinish处理失败", "Network", e)
    }
}
