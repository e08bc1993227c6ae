/*
 * Refreshes the stored user from fetched data while keeping the current token fields. It then
 * loads the ID card list in GlobalScope and runs the result callback on the UI thread from inside
 * the callback given to NetManager.getIdCardList.
 */
package com.lib.common.manager

import com.lib.framework.base.runOnUiThread
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserInfoHttpCall(private val result: () -> Unit) : HttpCall<UserBean>() {
    override fun onData(data: UserBean?) {
        // A null user stores nothing and never calls result.
        if (data != null) {
            // Keep the token fields of the current user on the refreshed one
            data.access_token = UserManager.userBean.access_token
            data.token_type = UserManager.userBean.token_type
            data.expires_in = UserManager.userBean.expires_in
            UserManager.setUser(data)
            GlobalScope.launch {
                NetManager.getIdCardList {
                    runOnUiThread {
                        result.invoke()
                    }
                }
            }
        }
    }

}
