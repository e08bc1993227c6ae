/*
 * Wraps another HttpCall and forwards each overridden hook to it unchanged, except onFailure. That
 * hook logs every failure, then either forwards it or, for code 10001, replaces the stored user
 * with a fresh UserBean.
 */
package com.ui.pbsj

import com.lib.common.manager.UserManager
import com.lib.framework.ext.logi
import com.lib.model.bean.UserBean
import com.lib.network.core.HttpCall
import com.lib.network.data.BaseResponse

class PbsjDelegatingHttpCall<T>(
    private val httpCall: HttpCall<T>
) : HttpCall<T>() {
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
        // This runs for every code, 10001 included, before the branch.
        logi("get onFailure: $code,msg=$msg", "Http")
        // 10001 resets the stored user instead of passing the failure on
        if (code == 10001) {
            // The wrapped call's own onFailure never runs for this code.
            UserManager.setUser(UserBean())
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
