/*
 * Shows a success message once the SMS code request reports success, ignoring the returned data.
 */
package com.ui.login

import com.lib.framework.ext.showSuccess
import com.lib.network.core.HttpCall

/**
 * 短信验证码HttpCall
 */
class SmsCodeHttpCall : HttpCall<String>() {
    override fun onData(data: String?) {
        showSuccess("短信发送成功")
    }
}
