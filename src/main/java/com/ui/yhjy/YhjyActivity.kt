/*
 * Screen that only applies the status bar theme; everything else comes from its bound layout.
 */
package com.ui.yhjy

import android.os.Bundle
import com.lib.framework.base.activity.BaseMvvmActivity
import com.ui.mine.databinding.ActivityYhjyBinding

class YhjyActivity : BaseMvvmActivity<ActivityYhjyBinding, YhjyViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
    }


}
