/*
 * Parses the "param0" intent extra as an OrderBean and hands it to the TabShipmentsFragment in
 * hold_fragment_container to edit. Both are resolved lazily on first use in initView; without the
 * extra, the fragment gets no order.
 */
package com.ui.activity

import android.os.Bundle
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.OrderBean
import com.ui.shipments.R
import com.ui.shipments.TabShipmentsFragment
import com.ui.shipments.TabShipmentsViewModel
import com.ui.shipments.databinding.ActivityEditOrderBinding

/**
 * 订单基本信息修改页面
 */
class EditOrderActivity : SubpageActivity<ActivityEditOrderBinding, TabShipmentsViewModel>() {

    private val mHoldFragment: TabShipmentsFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.hold_fragment_container) as TabShipmentsFragment
    }

    /**
     * Null when the extra is absent; otherwise whatever GsonUtils parses.
     */
    private val mBean: OrderBean? by lazy {
        val stringExtra = intent.getStringExtra("param0")
        if (stringExtra != null) {
            GsonUtils.fromJson(stringExtra, OrderBean::class.java)
        } else {
            null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (mBean != null) {
            mHoldFragment.setEditState(mBean!!)
        }
    }
}
