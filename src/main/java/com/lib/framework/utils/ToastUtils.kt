/*
 * Shows centered custom toasts with a text and an optional left icon, from either a string or a
 * string resource. Every public overload ends in showTipsImpl, which cancels any current toast and
 * then, 50 ms later on the handler, builds a new Toast around one shared inflated view. The toast,
 * handler and binding are shared across calls, so a quick second call cancels the first call's
 * toast or pending post and replaces it.
 */
package com.lib.framework.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.lib.framework.R
import com.lib.framework.base.getAppContext
import com.lib.framework.databinding.WidgetTipsToastBinding

object ToastUtils {

    private var toast: Toast? = null
    /**
     * Bound to the looper of the thread that first touches this object; if that thread has no
     * looper this is null and no toast is ever shown.
     */
    private val mToastHandler: Handler? = Looper.myLooper()?.let { Handler(it) }

    /**
     * A single view is reused by every toast, so each show overwrites its text and icon.
     */
    private val mBinding by lazy {
        WidgetTipsToastBinding.inflate(LayoutInflater.from(getAppContext()), null, false)
    }

    fun showToast(msg: String) {
        showTips(msg)
    }

    fun showTips(stringId: Int) {
        val resources = getAppContext().getString(stringId)
        showTipsImpl(resources)
    }

    fun showTips(msg: String?) {
        showTipsImpl(msg)
    }

    fun showTips(msg: String?, duration: Int) {
        showTipsImpl(msg, duration)
    }

    fun showTips(stringId: Int, duration: Int) {
        val resources = getAppContext().getString(stringId)
        showTipsImpl(resources, duration)
    }

    fun showSuccessTips(msg: String?) {
        showTipsImpl(msg, Toast.LENGTH_SHORT, drawableId = R.mipmap.widget_toast_success)
    }

    fun showSuccessTips(stringId: Int) {
        val resources = getAppContext().getString(stringId)
        showTipsImpl(resources, Toast.LENGTH_SHORT, drawableId = R.mipmap.widget_toast_success)
    }

    fun showWarningTips(msg: String?) {
        showTipsImpl(msg, Toast.LENGTH_SHORT, drawableId = R.mipmap.widget_toast_warning)
    }

    fun showWarningTips(stringId: Int) {
        val resources = getAppContext().getString(stringId)
        showTipsImpl(resources, Toast.LENGTH_SHORT, drawableId = R.mipmap.widget_toast_warning)
    }

    /**
     * A duration of 0 equals Toast.LENGTH_SHORT, and a drawableId of 0 shows no icon.
     */
    private fun showTipsImpl(msg: String?, duration: Int = 0, drawableId: Int = 0) {
        // A null or empty message does nothing and leaves any current toast showing.
        if (!msg.isNullOrEmpty()) {
            if (toast != null) {
                cancel()
                toast = null
            }
            mToastHandler?.postDelayed({
                try {
                    toast = Toast(getAppContext()).apply {
                        view = mBinding.root
                    }
                    mBinding.tipToastTxt.text = msg
                    mBinding.tipToastTxt.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
                    toast?.setGravity(Gravity.CENTER, 0, 0)
                    toast?.duration = duration
                    toast?.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("show tips error", e.toString())
                }
            }, 50)
        }
    }

    fun cancel() {
        toast?.cancel()
        mToastHandler?.removeCallbacksAndMessages(null)
    }

}
