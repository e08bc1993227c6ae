/*
 * Pager title view that adds scaling on top of the inherited colour change: the title grows to
 * full size as it becomes selected and shrinks back to minScale as it is left.
 */
package com.veltabex.base.view.navigator

import android.content.Context

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 缩放的导航
 */

open class ScaleTransitionPagerTitleView(context: Context) :
    ColorTransitionPagerTitleView(context) {
    init {
        setPadding(0, 0, 0, 0)
    }

    /** 缩放的最小值  */
    var minScale = 0.87f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight) // 实现颜色渐变
        // Scale grows linearly from minScale to 1; with 0.87 and enterPercent 0.5 it is 0.87 +
        // 0.13 × 0.5 = 0.935.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight) // 实现颜色渐变
        // Mirror of onEnter: scale falls from 1 to minScale as leavePercent goes from 0 to 1.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }
}
