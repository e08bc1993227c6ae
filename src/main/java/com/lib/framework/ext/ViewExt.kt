package com.lib.framework.ext

import android.os.SystemClock
import android.view.View

/** Clicks closer together than this many milliseconds are dropped. */
const val CLICK_INTERVAL = 500L

/**
 * Sets a click listener that ignores a click coming within [interval] ms of the last one it
 * handled. Each call replaces the view's previous listener.
 */
fun View.onClick(interval: Long = CLICK_INTERVAL, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= interval) {
            last = now
            action(it)
        }
    }
}

fun View.longClick(action: (View) -> Boolean) {
    setOnLongClickListener { action(it) }
}
