/*
 * Declares a subpage screen pairing ActivitySkxxBinding with SkxxViewModel; initView does no
 * setup.
 */
package com.ui.skxx

import android.os.Bundle
import com.lib.framework.base.activity.SubpageActivity
import com.ui.mine.databinding.ActivitySkxxBinding

class SkxxActivity : SubpageActivity<ActivitySkxxBinding, SkxxViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {

    }
}
