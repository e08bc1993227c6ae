package com.lib.common.viewmodel

import com.lib.network.core.HttpCall

/**
 * 请求onStart
 *
 * @param httpCall 预执行请求工具
 */
internal inline fun orderStatusOnStart(httpCall: HttpCall<*>) = httpCall.onStart()
