/*
 * Shows a screen whose only setup in initView is applying the status bar theme.
 */
package com.ui.etc

import android.os.Bundle
import com.lib.framework.base.activity.BaseMvvmActivity
import com.ui.mine.databinding.ActivityEtcBinding

class EtcActivity : BaseMvvmActivity<ActivityEtcBinding, EtcViewModel>() {

    /**
     * 初化view内容和参数
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 设置状态栏主题
        initStatusBarTheme()
    }
}
