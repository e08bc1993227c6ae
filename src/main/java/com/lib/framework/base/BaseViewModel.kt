/*
 * ViewModel base with main-thread coroutines tied to viewModelScope, a map of LiveData made on
 * demand per string key, and loading-dialog calls sent on the UI thread to the topmost
 * BaseActivity.
 */
package com.lib.framework.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lib.framework.base.activity.BaseActivity
import com.lib.framework.manager.ActivityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {


    /**
     * 启动协程
     */
    fun launchUI(responseBlock: suspend () -> Unit) {
        // Cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            responseBlock()
        }
    }



    /** Values posted by key, one LiveData per key, for observers to take by that key. */
    val keyedLiveData = HashMap<String, MutableLiveData<Any?>>()

    fun putLiveData(key: String, value: Any?) {
        // The LiveData is created on the first put for a key; postValue works from any thread, and
        // values posted before the main thread dispatches collapse to the latest.
        keyedLiveData.getOrPut(key) { MutableLiveData() }.postValue(value)
    }

    fun showLoading(msg: String?) {
        // Does nothing if the top activity is not a BaseActivity; any exception is swallowed by
        // runCatching.
        runOnUiThread {
            runCatching {
                if (ActivityManager.top() is BaseActivity) {
                    (ActivityManager.top() as BaseActivity).showLoading(msg)
                }
            }
        }
    }

    fun dismissLoading() {
        runOnUiThread {
            runCatching {
                if (ActivityManager.top() is BaseActivity) {
                    (ActivityManager.top() as BaseActivity).dismissLoading()
                }
            }
        }
    }




}
