/*
 * Screen bound to ActivityAuthFaceBinding and FaceViewModel through SubpageActivity, with no setup
 * done in initView.
 */
package com.ui.auth.face

import android.os.Bundle
import com.lib.framework.base.activity.SubpageActivity
import com.ui.auth.databinding.ActivityAuthFaceBinding

/**
 * 人脸认证界面
 */
class FaceActivity : SubpageActivity<ActivityAuthFaceBinding,FaceViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
    }
}
