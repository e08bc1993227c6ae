/*
 * Shows a tabbed pager of list pages, one page per dictionary entry. Here the only entry is a
 * single hard-coded one with value "7". initView builds that list and passes it to
 * initMagicIndicator. That method asks the router for one fragment per entry and puts the
 * fragments into the pager. It then builds a tab navigator from the labels and binds indicator and
 * pager, so swipes and tab taps stay in step.
 */
package com.ui.wggs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lib.common.getFragment
import com.lib.framework.R
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.view.navigator.MyFragmentStateAdapter
import com.lib.framework.view.navigator.UnderlineNavigatorAdapter
import com.lib.framework.view.navigator.ViewPager2Helper
import com.lib.model.bean.DictBean
import com.ui.mine.databinding.ActivityWggsBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class WggsActivity : BaseMvvmActivity<ActivityWggsBinding, WggsViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        val list = mutableListOf<DictBean>()
        list.add(DictBean(label = "违规公示", value = "7"))
        initMagicIndicator(mBinding.magicIndicator, mBinding.viewPager, list)
    }

    /**
     * Builds one list page per dict entry and binds the tab indicator to the pager.
     */
    private fun initMagicIndicator(
        magicIndicator: MagicIndicator,
        mViewPager: ViewPager2,
        list: List<DictBean>
    ) {
        // The tab strip only appears when there are at least two pages to choose between, so with
        // the current single entry it is hidden.
        magicIndicator.visibility = if (list.size > 1) View.VISIBLE else View.GONE
        val fragments: MutableList<Fragment> = ArrayList()
        val titles: MutableList<String> = ArrayList()
        list.forEach {
            // Titles and fragments pair by index in the navigator and pager, but an entry with a
            // null label adds no title while its fragment may still be added.
            it.label?.let { it1 -> titles.add(it1) }
            // The page is only added from inside the callback, with the entry's value passed as
            // the route argument.
            getFragment(this, "/mine/fragment/khfw/list", it.value) {
                fragments.add(it)
            }
        }
        // Set after the loop so the adapter is built from the filled fragment list.
        mViewPager.adapter = MyFragmentStateAdapter(this, fragments)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.25f
        // With adjustMode on, the tabs share the full width instead of scrolling at natural size.
        commonNavigator.adjustMode = true
        val adapter = UnderlineNavigatorAdapter(mViewPager, titles).apply {
            this.setPadding(12.0)
            textSizeValue = 12f
            setMSelectedColor(R.color.colorPrimary)
            setMNormalColor(R.color.colorPrimaryGray)
            setLineColor(R.color.colorPrimary)

        }
        commonNavigator.adapter = adapter
        magicIndicator.navigator = commonNavigator
        // Bound last, after the navigator is attached, so that page changes move the indicator and
        // tab clicks move the pager.
        ViewPager2Helper.bind(magicIndicator, mViewPager, adapter.isSmoothScroll)
    }
}
