/*
 * Shows orders split into one tab per OrderEnum entry, with each entry supplying a tab title for
 * the MagicIndicator strip and a fragment for the ViewPager2, bound together through
 * ViewPager2Helper. Arguments choose the starting tab ("param0") and the title bar's top padding
 * ("param1", defaulting to the status bar height), and a padding of zero shows the title bar's
 * left icon. With a non-zero padding, the status bar is switched to light mode on resume, on
 * unhide and on becoming visible.
 */
package com.ui.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lib.common.bean.OrderEnum
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.lib.framework.manager.AppManager
import com.lib.framework.utils.StatusBarUtils
import com.lib.framework.view.navigator.MyFragmentStateAdapter
import com.lib.framework.view.navigator.UnderlineNavigatorAdapter
import com.lib.framework.view.navigator.ViewPager2Helper
import com.ui.order.databinding.OrderFragmentBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class OrderFragment : BaseMvvmFragment<OrderFragmentBinding, OrderViewModel>() {
    /**
     * Missing arguments fall back to OrderEnum.ALL's type, but a bundle that exists without param0
     * yields getInt's default of 0.
     */
    private val mType by lazy { arguments?.getInt("param0") ?: OrderEnum.ALL.type }

    private val mTop: Int by lazy { arguments?.getInt("param1", AppManager.statusBarHeight) ?: AppManager.statusBarHeight }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.let {
            it.titleBar.setPadding(0, mTop, 0, 0)
            (it.titleBar.leftIv as View).visibility = if (mTop == 0) View.VISIBLE else View.GONE

            initMagicIndicator(it.magicIndicator, it.viewPager)

            // This runs after initMagicIndicator has set the adapter, so the pager has pages to
            // select; indexOfFirst gives -1 if no entry matches mType.
            it.viewPager.currentItem = OrderEnum.getList().indexOfFirst { it.type == mType }
        }
    }

    private fun initMagicIndicator(
        magicIndicator: MagicIndicator,
        mViewPager: ViewPager2
    ) {
        val list = ArrayList<Fragment>()

        val mDataList: MutableList<String> = ArrayList()
        // Titles and fragments are appended in the same pass over the OrderEnum entries, keeping
        // tab and page positions aligned as long as each entry yields one fragment.
        OrderEnum.getList().map {
            mDataList.add(it.title)
            it.getFragment<Fragment>(requireActivity()) { item ->
                list.add(item)
            }
        }

        mViewPager.adapter = MyFragmentStateAdapter(requireActivity(), list)

        val commonNavigator = CommonNavigator(requireActivity())
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.isAdjustMode = false

        val commonNavigatorAdapter = UnderlineNavigatorAdapter(mViewPager, mDataList)

        commonNavigatorAdapter.setPadding(12.0)
        commonNavigatorAdapter.setTextSizeValue(12f)
        commonNavigatorAdapter.setMSelectedColor(com.lib.framework.R.color.colorPrimary)
        commonNavigatorAdapter.setMNormalColor(com.lib.framework.R.color.colorPrimaryGray)
        commonNavigatorAdapter.setLineColor(com.lib.framework.R.color.colorPrimary)

        commonNavigator.adapter = commonNavigatorAdapter
        magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(magicIndicator, mViewPager, commonNavigatorAdapter.isSmoothScroll)

    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
        if (isVisibleToUser && mTop > 0)
            StatusBarUtils.statusBarLightMode(requireActivity(), true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && mTop > 0)
            StatusBarUtils.statusBarLightMode(requireActivity(), true)
    }

    override fun onResume() {
        super.onResume()
        if (mTop > 0)
            StatusBarUtils.statusBarLightMode(requireActivity(), true)
    }
}
