/*
 * Wraps a single CenterLoadingView per context that is shown and dismissed on demand and is never
 * shown on a finishing Activity.
 */
package com.lib.framework.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.lib.framework.R
import com.lib.framework.view.loading.CenterLoadingView

/**
 * 说明：loading对话框
 */
class LoadingUtils(private val mContext: Context) {
    private var loadView: CenterLoadingView? = null
    //显示加载动画
    fun showLoading(txt: String?) {
        // A finishing Activity is left alone: no dialog is shown.
        if (mContext is Activity) {
            if (mContext.isFinishing) {
                return
            }
        }
        if (loadView == null) {
            loadView = CenterLoadingView(mContext, R.style.dialog)
        }
        // A dialog that is already showing is dismissed first, so show() restarts it with the new
        // title.
        if (loadView != null && loadView!!.isShowing) {
            loadView?.dismiss()
        }
        // An empty or null txt leaves the title from the previous call in place.
        if (!TextUtils.isEmpty(txt)) {
            loadView?.setTitle(txt as CharSequence)
        }
        loadView?.show()
    }

    //解除加载动画
    fun dismissLoading() {
        // Dismissing is skipped once the Activity is destroyed.
        if (mContext is Activity) {
            if (mContext.isDestroyed) {
                return
            }
        }
        if (loadView != null && loadView!!.isShowing) {
            loadView!!.dismiss()
        }
    }
}
