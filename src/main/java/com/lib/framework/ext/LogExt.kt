/*
 * Logs at info, debug and error level through android.util.Log, with an optional tag and
 * throwable.
 */
package com.lib.framework.ext

import android.util.Log

/** Tag used when a caller gives none. */
const val DEFAULT_LOG_TAG = "Logger"

fun logi(msg: String?, tag: String = DEFAULT_LOG_TAG, throwable: Throwable? = null) {
    // A null msg is logged as the text "null".
    Log.i(tag, msg.toString(), throwable)
}

fun logd(msg: String?, tag: String = DEFAULT_LOG_TAG, throwable: Throwable? = null) {
    Log.d(tag, msg.toString(), throwable)
}

fun loge(msg: String?, tag: String = DEFAULT_LOG_TAG, throwable: Throwable? = null) {
    Log.e(tag, msg.toString(), throwable)
}
