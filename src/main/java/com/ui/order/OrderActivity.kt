/*
 * Shows a single routed fragment for the order type read from the "param0" extra, defaulting to
 * OrderEnum.ALL, inside a ViewPager2.
 */
package com.ui.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lib.common.getFragment
import com.lib.common.bean.OrderEnum
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.view.navigator.MyFragmentStateAdapter
import com.ui.order.databinding.ActivityOrderBinding

class OrderActivity : BaseMvvmActivity<ActivityOrderBinding, OrderViewModel>() {

    private val mType by lazy {
        intent.getIntExtra("param0", OrderEnum.ALL.type)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()

        val list = ArrayList<Fragment>()
        getFragment("/main/fragment/order", mType, 0) {
            list.add(it)
        }
        val adapter = MyFragmentStateAdapter(this, list)
        mBinding.viewPager.adapter = adapter
        // Swiping is turned off, so the pager stays on the page it was given.
        mBinding.viewPager.isUserInputEnabled = false
    }

}
