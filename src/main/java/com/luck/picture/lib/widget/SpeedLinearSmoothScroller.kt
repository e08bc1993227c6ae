/*
 * Smooth scroller for RecyclerView whose per-pixel scroll time comes from speedTime and whose
 * vertical snap side comes from the constructor's scrollType.
 */
package com.luck.picture.lib.widget

import android.content.Context
import android.util.DisplayMetrics

import androidx.annotation.IntDef
import androidx.recyclerview.widget.LinearSmoothScroller

class SpeedLinearSmoothScroller(
    context: Context,
    @ScrollType
    private val scrollType: Int,
    /**
     * 该值越大越慢
     */
    private var speedTime: Float
) : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // LinearSmoothScroller multiplies this milliseconds-per-pixel value by the distance to get
        // the duration, so dividing by densityDpi keeps speed similar across screens; for example,
        // speedTime 100 at 400 dpi gives 0.25 ms per pixel.
        return speedTime / displayMetrics.densityDpi
    }

    override fun getVerticalSnapPreference(): Int {
        // Returned unchanged, so vertical scrolls align the target to the start or the end as
        // chosen at construction.
        return scrollType
    }

    fun setSpeedTime(speedTime: Float) {
        this.speedTime = speedTime
    }

    /**
     * Restricts scrollType to the base class's two snap constants.
     */
    @IntDef(SNAP_TO_START, SNAP_TO_END)
    annotation class ScrollType
}
