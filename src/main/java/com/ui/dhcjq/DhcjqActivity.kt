/*
 * A pass-through screen: during view setup it starts map navigation, then finishes itself at once.
 */
package com.ui.dhcjq

import android.os.Bundle

import com.lib.framework.base.activity.SubpageActivity
import com.ui.map.amap.MapManager
import com.ui.mine.databinding.ActivityDhcjqBinding

class DhcjqActivity : SubpageActivity<ActivityDhcjqBinding, DhcjqViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        MapManager.goNavigation(this)
        finish()
    }
}
