/*
 * Links a ViewPager2 to a BottomNavigationView so that they stay in step. Menu items and fragments
 * are both built from MainEnum.list. Tapping an item moves the pager to that item's order with no
 * animation, and each page change calls setSelect to update the bar. Swiping is turned off, so
 * page changes come from the bar or from code.
 */
package com.ui.main.ext

import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lib.common.bean.MainEnum
import com.lib.common.getFragment
import com.lib.framework.adapter.ViewPage2FragmentAdapter
import com.lib.framework.ext.longClick

fun ViewPager2.initMain(
    activity: FragmentActivity,
    naviView: BottomNavigationView,
): ViewPager2 {
    isUserInputEnabled = false
    val mode = MainEnum.list
    // The limit equals the number of pages, so every fragment stays created once it has been
    // visited.
    offscreenPageLimit = mode.size
    val array = SparseArray<Fragment>(mode.size)
    naviView.menu.clear()
    mode.forEachIndexed { i, it ->
        naviView.menu.add(0, it.id, i, it.title).setIcon(it.icon)
        // Returning true consumes long presses on each menu item view.
        naviView.findViewById<View>(it.id)?.longClick {
            true
        }
        // Each fragment is stored at its menu index i, so the adapter's positions match the menu
        // order.
        getFragment(activity, it.path) { f ->
            array.put(i, f)
        }
    }
    // The bar is hidden when at most one fragment has been put into the array by this point.
    naviView.visibility = if (array.size() <= 1) View.GONE else View.VISIBLE
    //点击切换Fragment
    naviView.setOnItemSelectedListener {
        Log.i(TAG, "点击了 $it")
        // Items were added with order i, so the order doubles as the page position. For example,
        // the third item has order 2 and selects page 2.
        setCurrentItem(it.order, false)
        true
    }
    naviView.itemIconTintList = null
    adapter = ViewPage2FragmentAdapter(activity.supportFragmentManager, activity.lifecycle, array)
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            naviView.setSelect(position)
        }
    })
    return this
}

/**
 * Setting selectedItemId also fires the item-selected listener in initMain, which sets the pager
 * to the page it already shows.
 */
fun BottomNavigationView.setSelect(index: Int) {
    val navigationItemView = menu.getItem(index)
    if (navigationItemView != null) {
        val itemId = navigationItemView.itemId
        selectedItemId = itemId
    }
}

private const val TAG = "main"
