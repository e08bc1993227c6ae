/*
 * Passes the activity and fragment list unchanged to BaseFragmentStateAdapter and adds nothing of
 * its own.
 */
package com.lib.framework.view.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lib.framework.adapter.BaseFragmentStateAdapter

class MyFragmentStateAdapter(activity: FragmentActivity, fragments: List<Fragment>) :
    BaseFragmentStateAdapter(activity, fragments)
