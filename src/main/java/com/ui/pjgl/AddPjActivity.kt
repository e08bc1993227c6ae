/*
 * Reads an OrderBean from the JSON string extra param0. It submits the trimmed text of etText
 * under that order's id through PjglViewModel. It then shows a success toast and closes once the
 * view model's result emits.
 */
package com.ui.pjgl

import android.os.Bundle
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.ext.onClick
import com.lib.framework.ext.showSuccess
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.OrderBean
import com.ui.mine.databinding.ActivityAddPjBinding

class AddPjActivity : SubpageActivity<ActivityAddPjBinding, PjglViewModel>() {

    /**
     * Parsed once, on first access, and null when the extra is absent, in which case submit gets a
     * null id.
     */
    val mBean by lazy {
        intent.getStringExtra("param0")?.let { GsonUtils.fromJson(it, OrderBean::class.java) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.submit.onClick {
            mViewModel.submit(mBean?.id, mBinding.etText.text.toString().trim())
        }
    }

    override fun initData() {
        // Any emission counts as success, and the emitted value itself is never read.
        mViewModel.result.observe(this) {
            showSuccess("提交成功")
            finish()
        }
    }

}
