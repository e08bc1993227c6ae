/*
 * Hosts a TabShipmentsFragment from its layout and, during initView, sets a transparent status bar
 * and calls setPCState on that fragment.
 */
package com.ui.activity

import android.os.Bundle
import com.lib.framework.base.activity.BaseMvvmActivity
import com.ui.shipments.TabShipmentsFragment
import com.ui.shipments.databinding.ActivityCarPoolingBinding

class CarPoolingActivity : BaseMvvmActivity<ActivityCarPoolingBinding, AddressViewModel>() {

    /**
     * The lookup runs lazily on first use, and the cast throws if the container holds no
     * TabShipmentsFragment.
     */
    private val mHoldFragment: TabShipmentsFragment by lazy {
        supportFragmentManager.findFragmentById(com.ui.shipments.R.id.hold_fragment_container) as TabShipmentsFragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme(com.lib.framework.R.color.transparent, false)
        mHoldFragment.setPCState()
    }


}
