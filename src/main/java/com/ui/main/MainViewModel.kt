/*
 * Requests user info, then republishes UserManager's current UserBean to mBean on every login-flow
 * emission, which MainActivity observes.
 */
package com.ui.main

import androidx.lifecycle.MutableLiveData
import com.lib.common.manager.NetManager
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.UserBean

class MainViewModel : BaseViewModel() {
    val mBean = MutableLiveData<UserBean>()

    fun getUserInfo() {
        launchUI {
            NetManager.getUserInfo()

            UserManager.isLoginFlow().collect {
                mBean.value = UserManager.getUserBean()
            }
        }
    }
}
