/*
 * Maps a request's outcome onto the view model's updateLiveData: true once data arrives and false
 * on failure. It also turns the load dialog on in onBefore.
 */
package com.lib.common.viewmodel

import com.lib.network.core.HttpCall

class UpdateLiveDataCall(private val viewModel: BaseOrderViewModel): HttpCall<String?>() {
    override fun onBefore() {
        super.onBefore()
        setLoadDialog(true)
    }

    override fun onData(data: String?) {
        super.onData(data)
        viewModel.updateLiveData.value = true
    }

    override fun onFailure(code: Int, msg: String?) {
        super.onFailure(code, msg)
        viewModel.updateLiveData.value = false
    }
}
