/*
 * HttpCall over String data; its onData only passes through to the base implementation.
 */
package com.lib.common.manager

import com.lib.network.core.HttpCall

class CallPhoneHttpCall : HttpCall<String>(){
    override fun onData(data: String?) {
        super.onData(data)
    }
}
