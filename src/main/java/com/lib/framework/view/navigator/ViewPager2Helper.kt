package com.lib.framework.view.navigator

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {

    /**
     * Makes [magicIndicator] follow [viewPager]. With [smoothScroll] the indicator also follows the
     * pager's scrolling; without it, it moves straight to each selected page.
     */
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2, smoothScroll: Boolean = false) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (smoothScroll) magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }
}
