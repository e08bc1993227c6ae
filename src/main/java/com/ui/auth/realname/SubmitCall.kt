/*
 * Shows the loading dialog before a request and posts true to the model's result whenever data
 * arrives.
 */
package com.ui.auth.realname

import com.lib.network.core.HttpCall

internal class SubmitCall(private val model: RealNameViewModel) : HttpCall<String>() {
    override fun onBefore() {
        super.onBefore()
        setLoadDialog(true)
    }

    override fun onData(data: String?) {
        model.result.postValue(true)
    }
}
