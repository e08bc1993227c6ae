/*
 * Hosts the evaluation-management tabs as a ViewPager2 of fragments with a MagicIndicator
 * underline tab bar. Titles and fragments both come from PjListEnum in declaration order.
 * ViewPager2Helper then ties the pager and the indicator together, so swipes and tab taps stay in
 * step.
 */
package com.ui.pjgl

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lib.framework.R
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.view.navigator.MyFragmentStateAdapter
import com.lib.framework.view.navigator.UnderlineNavigatorAdapter
import com.lib.framework.view.navigator.ViewPager2Helper
import com.ui.mine.databinding.ActivityPjglBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 评价管理
 */
class PjglActivity : BaseMvvmActivity<ActivityPjglBinding, PjglViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        val mMagicIndicator = mBinding.magicIndicator
        val mViewPager = mBinding.viewPager
        initMagicIndicator(mMagicIndicator, mViewPager)
    }

    /**
     * 初始化指示器
     */
    private fun initMagicIndicator(magicIndicator: MagicIndicator, mViewPager: ViewPager2) {
        val mList = ArrayList<Fragment>()
        val mStringList = ArrayList<String>()
        // Titles and fragments are added in the same loop, so position i in both lists belongs to
        // the same enum entry.
        PjListEnum.getList().forEach {
            mStringList.add(it.title)
            it.getFragment(this) { fragment ->
                mList.add(fragment)
            }
        }
        // Built after the loop, so the adapter gets the fragments collected so far.
        mViewPager.adapter = MyFragmentStateAdapter(this, mList)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.25f
        // Adjust mode spreads the three titles evenly across the width instead of letting the bar
        // scroll.
        commonNavigator.isAdjustMode = true
        val mAdapter = UnderlineNavigatorAdapter(mViewPager, mStringList)
        mAdapter.setPadding(12.0)
        mAdapter.setTextSizeValue(12f)
        mAdapter.setMSelectedColor(R.color.colorPrimary)
        mAdapter.setMNormalColor(R.color.colorPrimaryGray)
        mAdapter.setLineColor(R.color.colorPrimary)
        commonNavigator.adapter = mAdapter
        magicIndicator.navigator = commonNavigator
        // Runs last, after both adapters are set, so page changes move the indicator and tab taps
        // move the pager, with smooth scrolling as the navigator adapter reports.
        ViewPager2Helper.bind(magicIndicator, mViewPager, mAdapter.isSmoothScroll())
    }

}
