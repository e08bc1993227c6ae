@file:JvmName("BaseAppKt")

package com.lib.framework.base

import com.lib.framework.utils.AppExecutors

/**
 * The running application (BaseApp.app); reading it before BaseApp.onCreate throws. Read on each
 * access, so a host that creates a new application (Robolectric, per test) is followed.
 */
val appContext get() = BaseApp.app

fun runOnUiThread(runnable: Runnable) {
    AppExecutors.mainThread.execute(runnable)
}


fun runOnUiDelayed(runnable: Runnable, delayMillis: Long) {
    AppExecutors.apply {
        mainThread.executeDelay(runnable, delayMillis)
    }
}
