/*
 * Holds driversLD and change_state, and starts work by passing its arguments to GetDriversTask or
 * SetBlackTask through launchUI.
 */
package com.ui.pbsj

import androidx.lifecycle.MutableLiveData

import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.DriverInfoBean

class PbsjViewModel : BaseViewModel() {
    val driversLD = MutableLiveData<List<DriverInfoBean>>()
    var change_state = 0

    /**
     * Only GetDriversTask also receives this view model; SetBlackTask gets no reference to it.
     * name defaults to an empty string.
     */
    fun getDrivers(page: Int, limit: Int, is_black: Int, name: String = "", re: () -> Unit) {
        launchUI(
            GetDriversTask(
                page,
                limit,
                is_black,
                name,
                re,
                this,
            ),
        )
    }

    fun setBlack(friend_user_id: String, is_black: Int, re: () -> Unit) {
        launchUI(
            SetBlackTask(
                friend_user_id,
                is_black,
                re,
            ),
        )
    }
}
