/*
 * Signals a finished submit by posting true to model.result, whatever string comes back.
 */
package com.ui.pjgl

import com.lib.network.core.HttpCall

class PjglSubmitCall(private val model:PjglViewModel): HttpCall<String>() {
    override fun onData(data: String?) {
        model.result.postValue(true)
    }
}
