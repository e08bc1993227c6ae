/*
 * Edits the nickname: the field starts with the cached user's name, and submit sends the trimmed
 * text to the profile view model.
 */
package com.ui.edit

import android.os.Bundle

import com.lib.common.manager.UserManager
import com.lib.framework.base.activity.SubpageActivity
import com.ui.mine.databinding.ActivityEditNameBinding

class EditNameActivity : SubpageActivity<ActivityEditNameBinding, EditProfileViewModel>() {
    private val mClick = ProxyClick()

    inner class ProxyClick {
        fun submit() {
            mViewModel.submit(mBinding.etName.text.toString().trim())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = mClick
        mBinding.etName.setText(UserManager.userBean.nickName)
    }

    override fun initData() {
        // mBean is set only after the post-update refetch, so reaching here means the profile has
        // been reloaded, and the screen confirms and closes.
        mViewModel.mBean.observe(this) {
            showToast("修改成功")
            finish()
        }
    }
}
