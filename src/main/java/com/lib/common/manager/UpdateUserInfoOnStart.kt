/*
 * Thin wrapper that forwards to httpCall.onStart.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall

class UpdateUserInfoOnStart(
    private val httpCall: HttpCall<String>,
) {
    fun run() {
        httpCall.onStart()
    }
}
