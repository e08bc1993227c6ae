/*
 * Holds the track points for one order: getData calls NetManager.trackList for page 1 with a limit
 * of 20, handing it mLd, which the activity observes.
 */
package com.ui.guiji

import androidx.lifecycle.MutableLiveData

import com.lib.common.manager.NetManager
import com.lib.framework.base.BaseViewModel
import com.lib.model.bean.OrderBean
import com.lib.model.bean.OrderGjBean

class OrderGuiJiViewModel : BaseViewModel() {

    val mLd = MutableLiveData<MutableList<OrderGjBean?>>()
    val mPage = 1
    val mLimit = 20

    fun getData(bean: OrderBean) {
        launchUI {
            NetManager.trackList(mPage, mLimit, bean, mLd)
        }
    }
}
