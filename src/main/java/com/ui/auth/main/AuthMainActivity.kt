/*
 * Screen with two choices: one calls start on PageEnum.MY_AUTH and then closes this screen, and
 * the other only closes it.
 */
package com.ui.auth.main

import android.os.Bundle
import com.lib.common.PageEnum
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.onClick
import com.ui.auth.databinding.ActivityAuthMainBinding

/**
 * 认证界面
 */
class AuthMainActivity : BaseMvvmActivity<ActivityAuthMainBinding,AuthMainViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme(com.lib.framework.R.color.dayBackground)

        // finish runs right after start, so this screen leaves the back stack and pressing back
        // does not return here.
        mBinding.tvGotoAuth.onClick {
            PageEnum.MY_AUTH.start()
            finish()
        }

        mBinding.tvNoAuth.onClick { finish() }
    }
}
