/*
 * Builds a tabbed screen of list fragments, one per dictionary entry, with an underlined title
 * strip bound to a ViewPager2. initView sends both the DictTypeEnum.RULE_CENTER lookup result and
 * a fixed two-entry list into initMagicIndicator. That routine creates the fragments, sets the
 * pager adapter, configures the navigator and binds the strip to the pager. Each call replaces the
 * adapter and navigator, so the last call decides which tabs are shown.
 */
package com.ui.gzzx

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lib.common.bean.DictTypeEnum
import com.lib.common.getFragment
import com.lib.common.manager.DictManager
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.view.navigator.MyFragmentStateAdapter
import com.lib.framework.view.navigator.UnderlineNavigatorAdapter
import com.lib.framework.view.navigator.ViewPager2Helper
import com.lib.model.bean.DictBean
import com.ui.mine.databinding.ActivityGzzxBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class GzzxActivity : BaseMvvmActivity<ActivityGzzxBinding, GzzxViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        // The callback ignores a null result and keeps whatever tabs are already set; a non-null
        // list rebuilds both the pager and the title strip from scratch.
        DictManager.getDict(DictTypeEnum.RULE_CENTER.id.toString()) { dicts ->
            if (dicts != null) {
                initMagicIndicator(mBinding.magicIndicator, mBinding.viewPager, dicts)
            }
        }
        val mData = ArrayList<DictBean>()
        mData.add(DictBean(label = "规则", value = "5"))
        mData.add(DictBean(label = "协议", value = "6"))
        // This runs without waiting for the dictionary lookup, so the screen has two tabs at once;
        // if the lookup callback fires afterwards, it replaces them.
        initMagicIndicator(mBinding.magicIndicator, mBinding.viewPager, mData)
    }

    private fun initMagicIndicator(magicIndicator: MagicIndicator, mViewPager: ViewPager2, dicts: List<DictBean>) {
        val fragmentList = mutableListOf<Fragment>()
        val mDataList = mutableListOf<String>()
        // Titles and pages stay matched only when every entry has a non-null label and getFragment
        // delivers one fragment per entry; a null label drops the title while a page may still be
        // added.
        dicts.forEach {
            it.label?.let { label -> mDataList.add(label) }
            val arguments = arrayOf(it.value)
            getFragment(this, "/mine/fragment/khfw/list", *arguments) { fragmentList.add(it) }
        }
        mViewPager.adapter = MyFragmentStateAdapter(this, fragmentList)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.25f//设置页标题距离左侧的偏移量,超过一屏生效
        commonNavigator.isAdjustMode = true//true: 类似ScrollerIndicator,每个title平分一屏||false: 类似ViewPagerIndicator,点击某一个title可以使其居于中间
        val mMagicIndicatorAdapter = UnderlineNavigatorAdapter(mViewPager, mDataList)
        mMagicIndicatorAdapter.padding = 12.0
        mMagicIndicatorAdapter.setTextSizeValue(12f)
        mMagicIndicatorAdapter.mSelectedColor = com.lib.framework.R.color.colorPrimary
        mMagicIndicatorAdapter.mNormalColor = com.lib.framework.R.color.colorPrimaryGray
        mMagicIndicatorAdapter.setLineColor(com.lib.framework.R.color.colorPrimary)
        commonNavigator.adapter = mMagicIndicatorAdapter
        magicIndicator.navigator = commonNavigator
        // Binding comes last, after the pager has its adapter and the indicator has its navigator.
        ViewPager2Helper.bind(magicIndicator, mViewPager, mMagicIndicatorAdapter.isSmoothScroll)
    }

}
