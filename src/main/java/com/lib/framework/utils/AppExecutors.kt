package com.lib.framework.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object AppExecutors {

    val mainThread = MainThreadExecutor()

    /** Runs on the main thread: at once when already on it, otherwise posted. */
    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) command.run() else handler.post(command)
        }

        fun executeDelay(command: Runnable, delayMillis: Long) {
            handler.postDelayed(command, delayMillis)
        }
    }
}
