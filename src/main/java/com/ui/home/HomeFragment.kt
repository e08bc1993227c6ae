/*
 * Shows the home screen: a title bar whose right view opens the message page, a location label fed
 * by LocationUtils, and a ViewPager2 of order pages under a scrollable underlined tab strip. The
 * tab titles and fragments come from OrderDriverEnum.list. initMagicIndicator builds them once and
 * binds them to the pager through ViewPager2Helper.
 */
package com.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lib.common.PageEnum
import com.lib.common.bean.OrderDriverEnum
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.lib.framework.ext.onClick
import com.lib.framework.view.navigator.MyFragmentStateAdapter
import com.lib.framework.view.navigator.UnderlineNavigatorAdapter
import com.lib.framework.view.navigator.ViewPager2Helper
import com.ui.home.databinding.HomeFragmentHomeBinding
import com.ui.map.amap.LocationUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class HomeFragment : BaseMvvmFragment<HomeFragmentHomeBinding, HomeViewModel>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initStatusBarTheme()
        // mBinding is nullable here, so all view setup is skipped when the binding is absent.
        mBinding?.let { binding ->
            initMagicIndicator(binding.magicIndicator, binding.viewPager)
            binding.titleBar.leftIv.onClick {

            }
            binding.titleBar.rightView.onClick {
                PageEnum.MESSAGE_ACTIVITY_MESSAGE.start()
            }
        }
        // Observes with the fragment as lifecycle owner. Each new location updates the label only
        // when its aoiName is non-empty, so a null or empty name keeps the previous text.
        LocationUtils.locationLD.observe(this) {
            mBinding?.let { mBinding ->
                val aoiName = it.aoiName
                if (!aoiName.isNullOrEmpty()) {
                    mBinding.tvLocation.setText(aoiName)
                }
            }
        }
    }

    private fun initMagicIndicator(magicIndicator: MagicIndicator, mViewPager: ViewPager2) {
        val fragmentList = mutableListOf<Fragment>()
        val mDataList = mutableListOf<String>()
        OrderDriverEnum.list.forEach {
            mDataList.add(it.title)
            // Each page fragment arrives through a callback, so the fragment list stays aligned
            // with mDataList only if every entry delivers exactly one fragment.
            it.getFragment(requireActivity()) { fragmentList.add(it) }
        }
        mViewPager.adapter = MyFragmentStateAdapter(requireActivity(), fragmentList)

        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.scrollPivotX = 0.25f//设置页标题距离左侧的偏移量,超过一屏生效
        // False here, so titles keep their natural widths and the strip can scroll when the order
        // types overflow one screen.
        commonNavigator.isAdjustMode = false//true: 类似ScrollerIndicator,每个title平分一屏||false: 类似ViewPagerIndicator,点击某一个title可以使其居于中间
        val mMagicIndicatorAdapter = UnderlineNavigatorAdapter(mViewPager, mDataList)
        mMagicIndicatorAdapter.padding = 12.0
        // Wrap-content mode sizes the underline to the selected title's text width rather than to
        // the full tab.
        mMagicIndicatorAdapter.mMode = LinePagerIndicator.MODE_WRAP_CONTENT
        mMagicIndicatorAdapter.setTextSizeValue(14f)
        mMagicIndicatorAdapter.mSelectedColor = com.lib.framework.R.color.colorPrimary
        mMagicIndicatorAdapter.mNormalColor = com.lib.framework.R.color.colorPrimaryGray
        mMagicIndicatorAdapter.setLineColor(com.lib.framework.R.color.colorPrimary)
        commonNavigator.adapter = mMagicIndicatorAdapter
        magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(magicIndicator, mViewPager, mMagicIndicatorAdapter.isSmoothScroll)
    }

}
