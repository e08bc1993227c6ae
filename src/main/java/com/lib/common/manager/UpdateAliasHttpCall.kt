package com.lib.common.manager

import com.lib.network.core.HttpCall

/**
 * 更新别名请求回调
 */
private val httpCall = object : HttpCall<String>() {

}
