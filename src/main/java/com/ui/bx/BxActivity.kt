/*
 * Hosts the Bx screen on the shared MVVM activity base; its only setup applies the status bar
 * theme.
 */
package com.ui.bx

import android.os.Bundle
import com.lib.framework.base.activity.BaseMvvmActivity
import com.ui.mine.databinding.ActivityBxBinding

class BxActivity : BaseMvvmActivity<ActivityBxBinding, BxViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
    }
}
