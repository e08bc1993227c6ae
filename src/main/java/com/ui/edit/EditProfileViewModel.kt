/*
 * Sends a profile update, then refetches the user and posts the cached user to mBean, which both
 * edit screens observe.
 */
package com.ui.edit

import androidx.lifecycle.MutableLiveData

import com.lib.common.manager.NetManager
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.UserBean

class EditProfileViewModel : BaseViewModel() {

    val mBean = MutableLiveData<UserBean>()

    fun submit(name: String? = null, avatar: String? = null) {
        launchUI {
            // Only non-null arguments become fields, so a caller can change just the name or just
            // the avatar; if both are null, the map is sent empty.
            NetManager.updateUserInfo(LinkedHashMap<String, String>().apply {
                if (name != null) {
                    put("nick_name", name)
                }
                if (avatar != null) {
                    put("avatar", avatar)
                }
            }) {
                launchUI {
                    NetManager.getUserInfo {
                        mBean.value = UserManager.userBean
                    }
                }
            }
        }
    }
}
