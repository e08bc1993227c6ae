@file:JvmName("BaseAppKt")

package com.lib.framework.base

import com.lib.framework.utils.AppExecutors

/**
 * Evaluated on first access and cached; reading it before BaseApp.onCreate throws.
 */
val appContext by lazy { BaseApp.app }

fun runOnUiThread(runnable: Runnable) {
    AppExecutors.mainThread.execute(runnable)
}


fun runOnUiDelayed(runnable: Runnable, delayMillis: Long) {
    AppExecutors.apply {
        mainThread.executeDelay(runnable, delayMillis)
    }
}
