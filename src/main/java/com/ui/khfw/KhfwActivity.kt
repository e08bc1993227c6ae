/*
 * Builds the customer service screen: a call button that dials the service line, and a tab strip
 * over a ViewPager2 with one list fragment per question category. Each category's label becomes a
 * tab title, and its value is handed to the fragment created from the "/mine/fragment/khfw/list"
 * route. The tab strip and the pager are then bound together so that swiping and tapping a tab
 * stay in sync.
 */
package com.ui.khfw

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lib.common.getFragment
import com.lib.framework.R
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.onClick
import com.lib.framework.view.navigator.MyFragmentStateAdapter
import com.lib.framework.view.navigator.UnderlineNavigatorAdapter
import com.lib.framework.view.navigator.ViewPager2Helper
import com.lib.model.bean.DictBean
import com.ui.mine.databinding.ActivityKhfwBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 客户服务
 */
class KhfwActivity : BaseMvvmActivity<ActivityKhfwBinding, KhfwViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        mBinding.tvCallService.onClick {
            mViewModel.callPhone()
        }
        // Tab order differs from the value order. For example, the first tab, "账户注册", loads type
        // "4", so a tab's position is not its type.
        val dictBeanList = arrayListOf<DictBean>().apply {
            add(DictBean(value = "4", label = "账户注册"))
            add(DictBean(value = "2", label = "发货问题"))
            add(DictBean(value = "3", label = "交易纠纷"))
            add(DictBean(value = "1", label = "商城相关"))
        }
        initMagicIndicator(mBinding.magicIndicator, mBinding.viewPager, dictBeanList)
    }

    private fun initMagicIndicator(magicIndicator: MagicIndicator, mViewPager: ViewPager2, list: List<DictBean>) {
        val mFragmentList = arrayListOf<Fragment>()

        val mListType: MutableList<String> = mutableListOf()
        // map is used only for its side effects. Titles and fragments are appended in step, so
        // index i of each list belongs to the same category.
        list.map {
            it.label?.let { value -> mListType.add(value) }
            // The category value is passed as the only extra argument, and the callback collects
            // the created fragment.
            getFragment(this, "/mine/fragment/khfw/list", *arrayOf(it.value)) { anyIt -> mFragmentList.add(anyIt) }
        }
        mViewPager.adapter = MyFragmentStateAdapter(this, mFragmentList)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.25f
        // With the four tabs here, adjust mode is on and the tabs share the full width. From six
        // tabs upward the strip scrolls instead.
        commonNavigator.isAdjustMode = mListType.size <= 5

        val commonNavigatorAdapter = UnderlineNavigatorAdapter(mViewPager, mListType)
        commonNavigatorAdapter.padding = 12.0
        commonNavigatorAdapter.textSizeValue = 12f
        // These are color resource IDs, not resolved color ints.
        commonNavigatorAdapter.mSelectedColor = R.color.colorPrimary
        commonNavigatorAdapter.mNormalColor = R.color.colorPrimaryGray
        commonNavigatorAdapter.lineColor = R.color.colorPrimary

        commonNavigator.adapter = commonNavigatorAdapter
        magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(magicIndicator, mViewPager, commonNavigatorAdapter.isSmoothScroll)
    }
}
