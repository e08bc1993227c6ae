/*
 * Shows the cached user's nickname and round avatar. Tapping the avatar picks an image and submits
 * its URL right away, and tapping the name opens the name editor. When the view model publishes
 * refreshed user data, the name is redrawn, but the avatar is reloaded only if none was picked on
 * this screen.
 */
package com.ui.edit

import android.os.Bundle

import com.lib.common.PageEnum
import com.lib.common.manager.FileManager
import com.lib.common.manager.UserManager
import com.lib.framework.R
import com.lib.framework.base.activity.SubpageActivity
import com.lib.image.setUrlCircle
import com.lib.model.bean.FileBean
import com.ui.mine.databinding.ActivityEditProfileBinding

class EditProfileActivity : SubpageActivity<ActivityEditProfileBinding, EditProfileViewModel>() {
    private val mClick = ProxyClick()

    inner class ProxyClick {
        fun editAvatar() {
            FileManager.showImage(mBinding.ivAvatar) {
                mAvatar = it
                mViewModel.submit(avatar = mAvatar?.url)
            }
        }

        fun editName() {
            PageEnum.EDIT_NAME.start()
        }
    }

    var mAvatar: FileBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = mClick
        mBinding.tvName.text = UserManager.userBean.nickName
        mBinding.ivAvatar.setUrlCircle(UserManager.userBean.avatar, R.mipmap.user_def)
    }

    override fun initData() {
        mViewModel.mBean.observe(this) {
            mBinding.tvName.text = UserManager.userBean.nickName
            if (mAvatar == null) {
                mBinding.ivAvatar.setUrlCircle(UserManager.userBean.avatar, R.mipmap.user_def)
            }
        }
    }

    /**
     * Rereads the cached nickname on return from the name editor, whose own view model never
     * notifies this screen.
     */
    override fun onResume() {
        super.onResume()
        mBinding.tvName.text = UserManager.userBean.nickName
    }
}
