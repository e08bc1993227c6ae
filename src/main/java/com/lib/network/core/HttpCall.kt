/*
 * Base callback for one request, generic over the response payload type; subclasses override the
 * hooks. The expected sequence is onStart, then postExecute or onError, then onComplete, which
 * ends in onFinish. postExecute passes the payload to onData, and so to onSuccess, only when the
 * code equals NetConfig.SUCCESS_CODE; every other outcome, including mapped exceptions, lands in
 * onFailure. An optional view is disabled from onStartBefore until onFinish.
 */
package com.lib.network.core

import android.content.Context
import android.view.View
import com.lib.framework.base.runOnUiThread
import com.lib.framework.ext.logi
import com.lib.framework.ext.showWarning
import com.lib.framework.manager.ActivityManager
import com.lib.framework.utils.LoadingUtils
import com.lib.network.NetConfig
import com.lib.network.data.BaseResponse
import com.lib.network.error.ExceptionHandler

abstract class HttpCall<in T> {
    private val TAG = "HttpCall"
    var isShowToast = true//是否显示默认 Toast
    var loadDialog = false//是否显示对话框
        @JvmName("putLoadDialog") set
    var view: View? = null//获取指定的View 防止多点

    fun setLoadDialog(show: Boolean) {
        loadDialog = show
    }

    open fun isShowDialog(): Boolean = loadDialog

    /** Start and end hooks for callers that drive the request themselves (NetManager). */
    val onStart: (() -> Unit)? get() = { onStart() }
    /**
     * Each read returns a new lambda; onCompletion discards both arguments and only calls
     * onFinish.
     */
    val onCompletion: ((String, Throwable?) -> Unit)? get() = { _, _ -> onFinish() }
    open fun onBefore() {}
    open fun onStartBefore() {
        // Stays disabled until onFinish re-enables it, blocking repeat taps. This runs on the
        // request's IO thread, so the view is changed on the main thread.
        view?.let { runOnUiThread { it.isClickable = false } }//禁止多点
    }

    /*dialog 处理*/
    private val dialogUtils: LoadingUtils by lazy {
        // Built lazily on first use, with its context taken from view if set, else from
        // ActivityManager.top(), so set view before the dialog first shows.
        val activity: Context = view?.context ?: ActivityManager.top() as Context
        LoadingUtils(activity)
    }


    open fun onStart() {
        try {
            if (isShowDialog()) dialogShow()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun onProgress(progress: Long) {}
    open fun onResponseData(data: BaseResponse<T>?) {}

    @Throws(InterruptedException::class)
    open fun onData(data: T?) {
        onSuccess(data)
    }

    open fun onSuccess(data: T?) {}
    open fun onFailure(code: Int, msg: String?) {
        logi("onFailure: $code,msg=$msg", TAG)
        // A message equal to "Job was cancelled" produces no toast, so aborting a request stays
        // silent.
        if (isShowToast && msg != "Job was cancelled") "$msg".showWarning()
    }

    open fun onFinish() {
        try {
            dialogUtils?.dismissLoading()
            view?.let { runOnUiThread { it.isClickable = true } }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* 调用方自行处理结果时：onError / postExecute / onComplete */
    open fun onError(msg: String, exception: Throwable) {
        logi(msg, TAG, exception)
        val apiException = ExceptionHandler.handleException(exception)
        onFailure(apiException.errCode, apiException.errMsg)
    }

    open fun postExecute(result: BaseResponse<T>?) {
        onResponseData(result)
        // Any code other than 10000 goes to onFailure; a null result reports -10002 with a null
        // message, which the toast shows as "null".
        if (result?.code == NetConfig.SUCCESS_CODE) onData(result.data)
        else onFailure(result?.code ?: -10002, result?.message)
    }

    open fun onComplete() = onFinish()

    /*自定义 Dialog*/
    open fun dialogShow(text: String = "正在网络请求中...") {
        dialogUtils?.showLoading(text)
    }

    /*下载进度*/
    open fun downloadProgress(currentSize: Double, totalSize: Double) {}
}
