/*
 * Shows a tabbed pager of shipment pages with two shortcut buttons, each carrying a red-dot badge.
 * initView wires the buttons and builds the pages, titles, adapter and tab indicator in one pass
 * over ShipmentsEnum.list. initData then watches the two stored badge flags in a MainScope held in
 * dataScope, which is recreated on each call and cancelled in onDestroyView. It also jumps to the
 * second tab on a FlowBus event. The three visibility callbacks all put the status bar into
 * non-light mode.
 */
package com.ui.shipments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lib.common.PageEnum
import com.lib.framework.R
import com.lib.framework.adapter.BaseFragmentStateAdapter
import com.lib.framework.base.flow.FlowBus
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.lib.framework.utils.DataStoreUtils
import com.lib.framework.utils.StatusBarUtils
import com.lib.framework.view.navigator.UnderlineNavigatorAdapter
import com.lib.framework.view.navigator.ViewPager2Helper
import com.ui.data.ShipmentsEnum
import com.ui.shipments.databinding.ShipmentsFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.stateIn
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**发货管理*/
class ShipmentsFragment : BaseMvvmFragment<ShipmentsFragmentBinding, ShipmentsViewModel>() {

    /**Fragment*/
    val mFragments = ArrayList<Fragment>()

    /**
     * Filled in step with mFragments, so the title at index i labels page i.
     */
    val titles = arrayListOf<String>()

    /**
     * Owns the DataStore collectors; it is null before initData and after onDestroyView.
     */
    private var dataScope: CoroutineScope? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.run {
            tvMessageBtn.setOnClickListener {
                PageEnum.MESSAGE_ACTIVITY_MESSAGE.start()
                // The dot is hidden at once instead of waiting for the stored flag to emit, and
                // GlobalScope keeps the write outside the fragment's lifecycle.
                tvMessageRed.visibility = View.INVISIBLE
                GlobalScope.launch {
                    DataStoreUtils.putData("MessageRed", false)
                }
            }
            tvWaitDoneBtn.setOnClickListener {
                PageEnum.MESSAGE_WAIT_DONE_ACTIVITY.start()
                tvWaitDoneRed.visibility = View.INVISIBLE
                GlobalScope.launch {
                    DataStoreUtils.putData("WaitDoneRed", false)
                }
            }
        }
        initMagicIndicator()
    }

    override fun initData() {
        // Cancelling any earlier scope first stops a repeated initData from leaving two collectors
        // writing the same badge.
        dataScope?.cancel()
        val scope = MainScope().also { dataScope = it }
        scope.launch {
            DataStoreUtils.getStateData("WaitDoneRed", false)
                .collect {
                    mBinding?.run {
                        tvWaitDoneRed.visibility = if (it) View.VISIBLE else View.INVISIBLE
                    }
                }
        }
        scope.launch {
            // The suspending stateIn waits for the first stored value, then shares it, and ends
            // when scope is cancelled.
            val flow = DataStoreUtils.getStateData("MessageRed", false).stateIn(scope = scope)
            flow.collect {
                mBinding?.run {
                    tvMessageRed.visibility = if (it) View.VISIBLE else View.INVISIBLE
                }
            }
        }
        FlowBus.with<Boolean>("fahuo_chenggong").register(this) {
            // A false payload, or an event while the fragment is hidden, leaves the current tab
            // unchanged.
            if (isVisible && it) {
                mBinding?.run {
                    viewPager.currentItem = 1
                }
            }
        }
    }

    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
        if (isVisibleToUser) {
            StatusBarUtils.statusBarLightMode(requireActivity(), false)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            StatusBarUtils.statusBarLightMode(requireActivity(), false)
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.statusBarLightMode(requireActivity(), false)
    }

    override fun onDestroyView() {
        // Collectors stop before super tears down the view, and clearing the field lets the next
        // initData start a fresh scope.
        dataScope?.cancel()
        dataScope = null
        super.onDestroyView()
    }

    /**
     * 标签导航
     */
    private fun initMagicIndicator() {
        mBinding?.run {
            // Matches page 0, which ViewPager2 shows first.
            magicIndicatorLayout.setBackgroundResource(R.mipmap.tab_left)
            ViewPager2Helper.bind(magicIndicator, viewPager)
            ShipmentsEnum.list.forEach {
                // One title per ShipmentsEnum entry keeps titles the same length as the page
                // list, so the navigator builds one tab per page.
                titles.add(it.title)
                // Pages arrive through a callback that appends to mFragments, the same list handed
                // to the adapter below.
                it.getFragment(
                    requireActivity()
                ) { fragment ->
                    mFragments.add(fragment)
                }
            }
            viewPager.adapter = BaseFragmentStateAdapter(
                requireActivity(), mFragments
            )
            magicIndicator.navigator = CommonNavigator(context).apply {
                // Stretches the tabs to share the indicator width evenly.
                adjustMode = true
                adapter = UnderlineNavigatorAdapter(viewPager, titles).apply {
                    setSelectedBold(true)
                    // The transparent line leaves the bold text and the background image as the
                    // only signs of the selected tab.
                    setLineColor(R.color.transparent)
                    setTextSizeValue(16f)
                }
            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Index picks the background, for example position 2 gives the right-hand
                    // image, while any other index keeps the last image set.
                    when (position) {
                        0 -> {
                            magicIndicatorLayout.setBackgroundResource(R.mipmap.tab_left)
                        }
                        1 -> {
                            magicIndicatorLayout.setBackgroundResource(R.mipmap.tab_middle)
                        }
                        2 -> {
                            magicIndicatorLayout.setBackgroundResource(R.mipmap.tab_right)
                        }
                    }
                }
            })
        }
    }

}
