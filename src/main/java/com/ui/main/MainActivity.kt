/*
 * Hosts the main screen: a view pager wired to a bottom bar, a start tab taken from the launching
 * intent, and a user info request. When the app type is DRIVER, it asks for fine location
 * permission. If that is granted, it starts location updates and a trace session whose corrected
 * points are stored through UserManager. Once user data arrives for a logged-in user, text to
 * speech and push messaging are set up.
 */
package com.ui.main

import android.Manifest
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.amap.api.trace.LBSTraceClient
import com.lib.common.bean.MainEnum
import com.lib.common.manager.PushManager
import com.lib.common.manager.UserManager
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.logi
import com.lib.framework.utils.AppExit
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AppTypeEnum
import com.lib.permission.PermissionUtils
import com.veltalin.xunfei.SpeechUtils
import com.ui.main.databinding.ActivityMainBinding
import com.ui.main.ext.initMain
import com.ui.map.amap.LocationUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.mainViewpager.initMain(this, mBinding.mainBottom)

        // Runs after initMain so the bar is already wired when the intent's tab is selected.
        selectTab()
        // Zeroes the bottom bar's padding on every inset pass and returns the insets unconsumed,
        // so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.mainBottom) { v, insets ->
            v.setPadding(0, 0, 0, 0)

            v.invalidate()

            insets
        }
    }

    private fun selectTab() {
        runCatching {
            // A missing extra or one that is not a MainEnum leaves the default tab selected.
            intent?.getSerializableExtra("mainEnum")?.let {
                (it as? MainEnum)?.let {
                    mBinding.mainBottom.selectedItemId = it.id
                }
            }

            // This call sits in the same runCatching, so an exception while reading the extra also
            // skips the user info request.
            mViewModel.getUserInfo()
        }

        MainScope().launch {
            if (UserManager.appType != AppTypeEnum.DRIVER) return@launch


            // Continues only when fine location permission is granted.
            if (PermissionUtils.check(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    "您拒绝了APP使用定位权限，我们无法提供附近的优质货源，但不影响您政策使用APP，如需使用，请前往设置开启定位权限。",
                    "申请获取定位权限",
                    "快捷物流司机App 申请开启您的定位权限用于向您展示附近的优质货源，便于您完成货物承运过程中位置上传，确保定位、地图功能正常，开启后可能在后台进行位置上传。",
                    false
                )
            ) {
                runCatching {
                    // Location is initialised before it is started.
                    LocationUtils.initLocation()
                    LocationUtils.startLocation()

                    LBSTraceClient.getInstance(this@MainActivity)
                        ?.startTrace { _, points, status ->
                            points?.let {
                                // Each batch of corrected points is saved in a coroutine tied to
                                // this activity's lifecycle, and any failure is ignored.
                                lifecycleScope.launch {
                                    runCatching {
                                        UserManager.setTrace(it)
                                    }
                                }

                                GsonUtils.toJson(it).logi("轨迹纠错结果")
                            }

                            if (status != null) {
                                status.logi("轨迹纠错状态")
                            }
                        }
                }
            }
        }

        // Logs every location update as JSON, tagged with TAG.
        LocationUtils.locationLD.observe(this) {
            GsonUtils.toJson(it!!).logi("定位结果$TAG")
        }
    }

    override fun initData() {
        // Runs on every new user value, so the TTS and push setup repeat each time a logged-in
        // user is emitted.
        mViewModel.mBean.observe(this) {
            if (UserManager.isLogin()) {
                SpeechUtils.initTts(this)
                PushManager.message(this)
            }
        }
    }

    /**
     * Back handling goes entirely to AppExit, and super is not called.
     */
    override fun onBackPressed() {
        AppExit.onBackPressed()
    }

}
