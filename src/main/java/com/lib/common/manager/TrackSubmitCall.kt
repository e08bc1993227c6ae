/*
 * Reports success to the result callback with true after the base onData handling runs.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall

class TrackSubmitCall(
    private val result: (Boolean) -> Unit
) : HttpCall<String?>() {
    override fun onData(data: String?) {
        super.onData(data)
        result.invoke(true)
    }
}
