/*
 * Suspend action that posts the phone number to app/getSmsCode.
 */
package com.ui.login

import com.lib.common.Http
import com.lib.framework.utils.ToastUtils

/**
 * 获取短信验证码
 */
internal class SmsCodeSender(
    private val tel: String
) : suspend () -> Unit{
    override suspend operator fun invoke() {
        // An empty number shows a toast and returns without sending a request.
        if (tel.isEmpty()) {
            ToastUtils.showToast("手机号不能为空")
            return
        }
        val map = mutableMapOf("tel" to tel)
        Http.post<String>("app/getSmsCode", map, SmsCodeHttpCall())
    }
}
