/*
 * Shows a settings screen whose buttons call the inner ProxyClick instance bound to the layout.
 * Cache size, login-dependent rows and version label are filled once in initView. Account deletion
 * goes through the view model, and its LiveData triggers the local logout when it reports true.
 */
package com.ui.setting.main

import android.os.Bundle
import android.view.View
import com.lib.common.bean.WebEnum
import com.lib.common.manager.UserManager
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.manager.AppManager
import com.lib.framework.utils.FileUtils
import com.lib.model.bean.UserBean
import com.ui.setting.databinding.ActivitySettingBinding

class SettingActivity : SubpageActivity<ActivitySettingBinding, SettingViewModel>() {
    private val mClick: ProxyClick = ProxyClick()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = mClick
        mBinding.tvCache.text = FileUtils.getCacheSize()
        // Login state is read only here, so these rows stay as they are if it changes while the
        // screen is open.
        mBinding.layoutZhzx.visibility = if (UserManager.isLogin()) View.VISIBLE else View.GONE
        mBinding.layoutTcdl.visibility =  if (UserManager.isLogin()) View.VISIBLE else View.GONE
        mBinding.tvAppVersion.text = "v${AppManager.getAppVersionName(this)}"
    }

    override fun initData() {
        mViewModel.getAppCancelLiveData().observe(this) {
            if (it == true) {
                UserManager.user = UserBean()
                finish()
            }
        }
    }

    inner class ProxyClick {
        fun ysxy() {
            WebEnum.YHYSXY.start()
        }

        fun appUpdate() {

        }

        fun yhxy() {
            WebEnum.PTYHXY.start()
        }

        fun gxqd() {
            WebEnum.DSFGXQD.start()
        }

        fun clearCache() {
            FileUtils.clearCache {
                if (it == true) {
                    showToast("缓存清理成功")
                } else {
                    showToast("缓存清理失败")
                }
                // Runs after every clear attempt, success or not, so the label shows the size
                // actually left.
                mBinding.tvCache.text = FileUtils.getCacheSize()
            }
        }

        /**
         * Local logout only: it swaps in an empty UserBean and closes, the same steps the cancel
         * observer takes.
         */
        fun signOut() {
            UserManager.user = UserBean()
            finish()
        }

        fun zhuXiao() {
            mViewModel.appcancel()
        }
    }
}
