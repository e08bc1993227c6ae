/*
 * Wraps another HttpCall and passes each overridden callback straight through to it, except
 * onFailure, which first logs the code and message under the Http tag and handles one code itself.
 */
package com.ui.message.viewmodel

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class LoggingHttpCall<T>(private val httpCall: HttpCall<T>) : HttpCall<T>() {
    override fun onBefore() {
        httpCall.onBefore()
    }

    override fun onStartBefore() {
        httpCall.onStartBefore()
    }

    override fun onStart() {
        httpCall.onStart()
    }

    override fun onData(data: T?) {
        httpCall.onData(data)
    }

    override fun onResponseData(data: BaseResponse<T>?) {
        httpCall.onResponseData(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        logi("get onFailure: $code,msg=$msg",tag = "Http")
        // Code 10001 stops here: the stored user is replaced with an empty UserBean, and the
        // wrapped call never gets onFailure, so MessageListHttpCall does not roll back its page.
        if (code == 10001){
            //清除用户信息
            UserManager.user = UserBean()
        }else{
            httpCall.onFailure(code,msg)
        }
    }

    override fun onProgress(progress: Long) {
        httpCall.onProgress(progress)
    }

    override fun onFinish() {
        httpCall.onFinish()
    }
}
