/*
 * Fills the binding's ViewPager2 with the fragments that OrderDriverEnum.ZHJL supplies. It hosts
 * them in a MyFragmentStateAdapter, with swiping switched off.
 */
package com.ui.supply.zhjl

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lib.common.bean.OrderDriverEnum
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.view.navigator.MyFragmentStateAdapter
import com.ui.supply.databinding.ActivityZhjlBinding

class ZhjlActivity : SubpageActivity<ActivityZhjlBinding, ZhjlViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        val viewPager = mBinding.viewPager
        initViewPager(viewPager)
    }

    private fun initViewPager(viewPager: ViewPager2) {
        val list: ArrayList<Fragment> = arrayListOf()
        // Each fragment the callback delivers is appended to the list, and its list position
        // becomes its page index.
        OrderDriverEnum.ZHJL.getFragment(this) {
            list.add(it)
        }
        val adapter = MyFragmentStateAdapter(this, list)
        viewPager.adapter = adapter
        // With user swiping disabled, pages change only when code sets the current item.
        viewPager.isUserInputEnabled = false
    }

}
