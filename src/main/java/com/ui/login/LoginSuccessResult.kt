/*
 * Wraps a callback so a success message is shown before it runs.
 */
package com.ui.login

import com.lib.framework.ext.showSuccess

/**
 * 登录成功以后的回调
 */
internal class LoginSuccessResult(
    private val result: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showSuccess("登录成功")
        result()
    }
}
