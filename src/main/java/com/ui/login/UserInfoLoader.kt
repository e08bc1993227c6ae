/*
 * Requests user info and passes it the result callback, wrapped so a success message is shown
 * first.
 */
package com.ui.login

import com.lib.common.manager.NetManager

/**
 * 获取用户信息
 */
internal class UserInfoLoader(
    private val result: () -> Unit
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        NetManager.getUserInfo(LoginSuccessResult(result))
    }
}
