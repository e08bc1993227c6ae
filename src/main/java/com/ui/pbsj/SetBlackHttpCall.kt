/*
 * HttpCall whose onSuccess just runs the supplied re callback and ignores the returned data.
 */
package com.ui.pbsj

import com.lib.network.core.HttpCall

class SetBlackHttpCall(private val re: () -> Unit) : HttpCall<String>() {

    override fun onSuccess(data: String?) {
            re()

    }

}
