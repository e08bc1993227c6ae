/*
 * Adds a nullable-receiver shortcut that forwards text to SpeechUtils.start.
 */
package com.veltalin.xunfei

import android.content.Context

fun Context?.speech(str: String?): Unit? {
    // Returns null for a null receiver and Unit otherwise, so callers can tell whether start was
    // reached.
    this ?: return null

    SpeechUtils.start(this, str)
    return Unit
}
