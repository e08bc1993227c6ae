/*
 * Forwards every HttpCall hook unchanged to the wrapped callback, except onFailure, which it logs
 * and may intercept.
 */
package com.ui.activity

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class DelegatingHttpCall<T>(private val httpCall: HttpCall<T>) : HttpCall<T>() {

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
        logi("post onFailure: $code,msg=$msg", "Http")

        // Code 10001 resets UserManager.user to an empty UserBean and skips the wrapped onFailure.
        // Every other code, including the -10001 sent by collectResponse, is passed through.
        if (code == 10001) {
            // 10001: 清空当前用户
            UserManager.user = UserBean()
        } else {
            httpCall.onFailure(code, msg)
        }
    }

    override fun onProgress(progress: Long) {
        httpCall.onProgress(progress)
    }

    override fun onFinish() {
        httpCall.onFinish()
    }
}
