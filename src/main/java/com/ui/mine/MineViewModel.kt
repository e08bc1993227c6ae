/*
 * Holds the current user in mBean, refilled after each network fetch and reset to an empty
 * UserBean when the login flow emits false.
 */
package com.ui.mine

import androidx.lifecycle.MutableLiveData
import com.lib.common.manager.NetManager
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.UserBean

class MineViewModel : BaseViewModel() {

    val mBean = MutableLiveData<UserBean>()

    /**
     * Guards against stacking login-flow collectors across repeated getUserInfo calls.
     */
    private var mLoginCollecting = false

    fun getUserInfo() {
        launchUI {
            NetManager.getUserInfo {
                mBean.value = UserManager.getUserBean()
            }
            // Reset to an empty user once logged out
            if (mLoginCollecting) return@launchUI
            mLoginCollecting = true
            UserManager.isLoginFlow().collect {
                if (!it)
                    mBean.value = UserBean()
            }
        }
    }
}
