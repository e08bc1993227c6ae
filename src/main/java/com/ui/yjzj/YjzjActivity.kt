/*
 * Text submission form. The button sends the trimmed text to the view model, and initData waits on
 * result to confirm and close the screen.
 */
package com.ui.yjzj

import android.os.Bundle
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.onClick
import com.lib.framework.ext.showSuccess
import com.ui.mine.databinding.ActivityYjzjBinding

class YjzjActivity : BaseMvvmActivity<ActivityYjzjBinding, YjzjViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        mBinding.submit.onClick {
            // Trimmed but not checked for emptiness here.
            mViewModel.submit(mBinding.etText.text.toString().trim())
        }

    }

    override fun initData() {
        // Any emitted value counts as success; the screen closes on the first one.
        mViewModel.result.observe(this) {
            showSuccess("提交成功")
            finish()
        }
    }


}
