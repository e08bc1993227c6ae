/*
 * Shows a tab strip over a ViewPager2, with one page per entry of SpecialTelephoneLineEnum.list.
 * initView sets a transparent status bar and then runs initMagicIndicator8. That method fills
 * titles and mFragments in the same loop, so tab index i and page i refer to the same entry. It
 * hands both lists to a MagicIndicator navigator and a fragment state adapter. Tapping a title
 * sets the pager's current item, and ViewPager2Helper.bind ties the indicator to the pager.
 */
package com.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lib.framework.R
import com.lib.framework.adapter.BaseFragmentStateAdapter
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.view.navigator.BackgroundNavigatorAdapter
import com.lib.framework.view.navigator.ViewPager2Helper
import com.ui.data.SpecialTelephoneLineEnum
import com.ui.shipments.databinding.ActivitySpecialTelephoneLineBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class SpecialTelephoneLineActivity :
    BaseMvvmActivity<ActivitySpecialTelephoneLineBinding, AddressViewModel>() {

    /**
     * Filled in step with titles; each setup method appends, so running more than one setup would
     * duplicate every page and tab.
     */
    val mFragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme(R.color.transparent, false)
        initMagicIndicator8()
    }

    /**
     * Other setup path: it uses text tabs at 16f from BackgroundNavigatorAdapter, with adjust mode
     * spreading the titles across the full strip width instead of scrolling.
     */
    private fun initMagicIndicator() {
        val binding = mBinding
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
        for (e in SpecialTelephoneLineEnum.list) {
            titles.add(e.title)
            // getFragment hands over the page through a callback that appends it to mFragments.
            e.getFragment(this) { mFragments.add(it) }
        }
        binding.viewPager.adapter = BaseFragmentStateAdapter(this, mFragments)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        val navigatorAdapter = BackgroundNavigatorAdapter(binding.viewPager, titles)
        navigatorAdapter.setTextSizeValue(16f)
        commonNavigator.adapter = navigatorAdapter
        binding.magicIndicator.navigator = commonNavigator
    }

    private fun initMagicIndicator8() {
        val binding = mBinding
        for (e in SpecialTelephoneLineEnum.list) {
            titles.add(e.title)
            e.getFragment(this) { mFragments.add(it) }
        }
        val commonNavigator = CommonNavigator(this)
        // While the strip scrolls, the selected title is kept near 35% of its width from the left.
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from titles, which must stay the same length as mFragments
                // for tab i to open page i.
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                // Titles are white when not selected and R.color.c_6360F0 when selected, drawn
                // over the white WrapPagerIndicator.
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.white)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.c_6360F0)
                simplePagerTitleView.textSize = 13f
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }

                // Adds 20dp on each side of the title, which widens each tab and the indicator
                // drawn around it.
                simplePagerTitleView.setPadding(
                    UIUtil.dip2px(context, 20.0),
                    0,
                    UIUtil.dip2px(context, 20.0),
                    0
                )
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = ContextCompat.getColor(context, R.color.white)
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // The adapter gets the list filled above, after the navigator is attached.
        binding.viewPager.adapter = BaseFragmentStateAdapter(this, mFragments)
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }
}
