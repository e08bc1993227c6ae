/*
 * Feeds a ViewPager2 from a SparseArray of fragments: the item count is the array size, and each
 * page position is looked up as a key, so keys should run from 0 to size minus one.
 */
package com.lib.framework.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2FragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, var fragments: SparseArray<Fragment> ) :

    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    fun setData(fragments: SparseArray<Fragment>){
        this.fragments = fragments
    }
}
