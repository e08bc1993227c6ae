/*
 * Forwards the start signal to httpCall.onStart, with no error handling around it.
 */
package com.ui.auth.realname

import com.lib.network.core.HttpCall

/**
 * 通知开始请求拉数据
 */
internal fun submitOnStart(
    httpCall: HttpCall<*>
) {
    httpCall.onStart()
}
