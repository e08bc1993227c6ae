/*
 * Connects the SSO handler contract to the Alipay SDK. Pay and authorize each run an SDK task with
 * its loading view enabled, then pass the raw result to the listener tagged as ALIPAY. Payment
 * runs on the calling thread, while authorization starts its own thread.
 */
package com.veltalin.social.ali

import android.app.Activity

import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.veltalin.social.PlatformType
import com.veltalin.social.SSOHandler
import com.veltalin.social.listener.AuthListener

class AliHandler : SSOHandler() {

    /**
     * 支付
     */
    override fun pay(activity: Activity?, payInfo: String?, authListener: AuthListener?) {
        val alipay = PayTask(activity)
        // payV2 blocks until the payment flow ends, so the caller should not be the main thread.
        val result = alipay.payV2(payInfo, true)
        authListener?.onComplete(PlatformType.ALIPAY, result)
    }

    /**
     * 授权
     */
    override fun authorize(activity: Activity?, info: String?, authListener: AuthListener?) {
        // A null info is sent to authV2 as an empty string.
        val authInfo = info ?: ""
        val runnable = Runnable {
            val authTask = AuthTask(activity)
            val authResult = authTask.authV2(authInfo, true)
            // The listener is called on the worker thread, not the main thread.
            authListener?.onComplete(PlatformType.ALIPAY, authResult)
        }
        Thread(runnable).start()
    }
}
