/*
 * Start hook for the login flow; it only forwards to httpCall.onStart and emits nothing.
 */
package com.ui.login

import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<UserBean?>?>.smsLoginPostOnStart(httpCall: HttpCall<Any?>) {
    httpCall.onStart()
}
