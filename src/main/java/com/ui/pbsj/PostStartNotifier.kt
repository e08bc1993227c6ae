/*
 * Calls the HttpCall's onStart callback; unlike the other notifiers, an exception from it is not
 * caught here.
 */
package com.ui.pbsj

import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class PostStartNotifier(private val httpCall: HttpCall<Any?>) {
    suspend operator fun invoke(emit: suspend (value: BaseResponse<String?>?) -> Unit) {
        httpCall.onStart()
    }
}
