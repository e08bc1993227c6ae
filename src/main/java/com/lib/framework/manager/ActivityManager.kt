package com.lib.framework.manager

import android.app.Activity

/** Stack of the live activities, pushed on create and popped on destroy. */
object ActivityManager {

    private val activities = ArrayList<Activity>()

    fun push(activity: Activity) {
        activities.add(activity)
    }

    fun pop(activity: Activity) {
        activities.remove(activity)
    }

    /** The most recently created live activity; throws when there is none. */
    fun top(): Activity = activities.last()

    /** Finishes every activity on the stack. */
    fun finishAll() {
        activities.toList().forEach { it.finish() }
        activities.clear()
    }
}
