/*
 * Shows a pager built from the fragments that OrderEnum.YSZ hands back through its callback, after
 * the status bar theme is set.
 */
package com.ui.gjkb

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.lib.common.bean.OrderEnum
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.view.navigator.MyFragmentStateAdapter
import com.ui.mine.databinding.ActivityGjkbBinding

class GjkbActivity : BaseMvvmActivity<ActivityGjkbBinding, GjkbViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        initViewPager()
    }

    private fun initViewPager() {
        val list = mutableListOf<Fragment>()
        // The adapter is built right after this call, so it gets the list as filled by then.
        OrderEnum.YSZ.getFragment<Fragment>(this) {
            list.add(it)
        }
        val adapter = MyFragmentStateAdapter(this, list)
        mBinding.viewPager.adapter = adapter
    }
}
