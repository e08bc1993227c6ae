package com.lib.framework.ext

import android.util.Log

/** Logs the receiver, as in `"text".logi("Network", e)`. */
fun String?.logi(tag: String = DEFAULT_LOG_TAG, e: Throwable? = null) {
    Log.i(tag, toString(), e)
}

fun String?.logd(tag: String = DEFAULT_LOG_TAG, e: Throwable? = null) {
    Log.d(tag, toString(), e)
}
