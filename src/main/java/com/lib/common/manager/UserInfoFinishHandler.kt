/*
 * Runs onFinish of the passed call, logging any exception it throws under the Network tag instead
 * of propagating it.
 */
package com.lib.common.manager

import com.lib.framework.ext.logi
import com.lib.network.core.HttpCall

private suspend fun HttpCall<Any?>.userInfoFinishHandler(call: HttpCall<Any?>,  url: String){
    runCatching {
        call.onFinish()
    }.onFailure {
        "url:$url 请求成功后onFinish处理失败".logi(tag = "Network", e = it)
    }
}
