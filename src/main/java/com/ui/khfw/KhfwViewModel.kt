/*
 * Lets the customer service screen dial the app phone number provided by UserManager.
 */
package com.ui.khfw

import com.lib.common.callPhone
import com.lib.common.manager.UserManager
import com.lib.framework.base.BaseViewModel

class KhfwViewModel : BaseViewModel() {
    /**
     * 拨打电话
     */
    fun callPhone() {
        callPhone(UserManager.getAppPhone())
    }
}
