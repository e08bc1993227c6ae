package com.lib.framework.utils

import android.os.SystemClock
import com.lib.framework.R
import com.lib.framework.manager.ActivityManager

/** Back pressed twice within [EXIT_INTERVAL] ms finishes every activity; the first press only warns. */
object AppExit {

    private const val EXIT_INTERVAL = 2000L

    private var lastPress = 0L

    fun onBackPressed() {
        val now = SystemClock.elapsedRealtime()
        if (lastPress != 0L && now - lastPress < EXIT_INTERVAL) {
            lastPress = 0L
            ActivityManager.finishAll()
        } else {
            lastPress = now
            ToastUtils.showTips(R.string.base_app_exit_one_more_press)
        }
    }
}
