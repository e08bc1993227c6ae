/*
 * A finish page with two buttons: one opens the main page, the other opens the details of the
 * order passed in as JSON, and both then close this page.
 */
package com.ui.grab

import android.os.Bundle

import com.lib.common.PageEnum
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.ext.onClick
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.OrderBean
import com.ui.order.databinding.ActivityGrabFinishBinding

class GrabFinishActivity : SubpageActivity<ActivityGrabFinishBinding, GrabFinishViewModel>() {

    /**
     * This is null when the param0 extra is absent, and it is parsed once, on first use.
     */
    private val mBean by lazy {
        intent.getStringExtra("param0")?.let {
            return@let GsonUtils.fromJson(it, OrderBean::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvMain.onClick {
            PageEnum.MAIN.start()
            finish()
        }
        mBinding.tvOrder.onClick {
            PageEnum.ORDER_DETAIL.start(mBean)
            finish()
        }
    }
}
