/*
 * Sends two trimmed text fields through the view model when submit is clicked. Any emission of the
 * result LiveData shows a success message and closes the screen.
 */
package com.ui.flyz

import android.os.Bundle
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.onClick
import com.lib.framework.ext.showSuccess
import com.ui.mine.databinding.ActivityFlyzBinding

class FlyzActivity : BaseMvvmActivity<ActivityFlyzBinding, FlyzViewModel>() {

    override fun initData() {
        mViewModel.result.observe(this) {
            showSuccess("提交成功")
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置状态栏主题
        initStatusBarTheme()

        mBinding.submit.onClick {
            mViewModel.submit(
                mBinding.etText.text.toString().trim(),
                mBinding.etText1.text.toString().trim()
            )
        }
    }
}
