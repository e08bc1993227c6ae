/*
 * Forwards the start event to the callback; exceptions from onStart propagate unchanged.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall

/**
 * 处理更新别名请求开始时的回调
 */
internal fun handleUpdateAliasStart(httpCall: HttpCall<String>) {
    httpCall.onStart()
}
