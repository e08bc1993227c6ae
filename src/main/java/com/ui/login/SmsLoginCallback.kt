/*
 * Login HttpCall whose onData saves the returned user and then has the view model load user info.
 */
package com.ui.login

import com.lib.common.manager.UserManager
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall

/**
 * 短信登录回调，保存用户并获取用户信息
 */
internal class SmsLoginCallback(
    private val model: LoginViewModel,
    private val result: () -> Unit
) : HttpCall<UserBean>() {

    override fun onData(data: UserBean?) {
        // A null body skips both saving and loading.
        data?.let {
            UserManager.setUser(it)
            model.getUserInfo(result)
        }
    }
}
