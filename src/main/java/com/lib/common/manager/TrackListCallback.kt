/*
 * Bridges an HTTP call to a LiveData: successful payloads are published as an OrderGjBean list,
 * failures as null.
 */
package com.lib.common.manager

import androidx.lifecycle.MutableLiveData
import com.lib.model.bean.OrderGjBean
import com.lib.network.core.HttpCall

class TrackListCallback : HttpCall<Any?> {
    private val list: MutableLiveData<List<OrderGjBean?>?>

    constructor(list: MutableLiveData<List<OrderGjBean?>?>) : super() {
        this.list = list
    }

    override fun onData(data: Any?) {
        onData(data as List<OrderGjBean?>?)
    }

    fun onData(data: List<OrderGjBean?>?) {
        list.value = data
    }

    override fun onFailure(code: Int, msg: String?) {
        super.onFailure(code, msg)
        // Clears the previously published list so observers do not keep showing stale results.
        list.value = null
    }
}
