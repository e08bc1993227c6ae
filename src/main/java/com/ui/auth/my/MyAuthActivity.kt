/*
 * Shows the entries from AuthTypeEnum.getList(MAIN) in a RecyclerView and titles the page by
 * UserManager.appType. Each onResume asks MyAuthViewModel to reload. When mBean emits, the adapter
 * redraws the same list without reading the emitted value.
 */
package com.ui.auth.my

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.manager.UserManager
import com.lib.framework.base.activity.SubpageActivity
import com.lib.model.bean.AppTypeEnum
import com.ui.auth.databinding.ActivityAuthMyBinding
import com.ui.auth.my.adapter.AuthListAdapter

/**
 * 我的认证
 */
class MyAuthActivity : SubpageActivity<ActivityAuthMyBinding, MyAuthViewModel>() {

    val mAdapter by lazy { AuthListAdapter() }
    val mLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * 获取认证列表
     */
    val list by lazy {
        AuthTypeEnum.getList(
            AuthTypeEnum.MAIN)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Any other app type keeps the title bar's default title.
        if (UserManager.appType == AppTypeEnum.OWNER) {
            mBinding.titleBar.setTitleName("货主认证")
        } else if (UserManager.appType == AppTypeEnum.DRIVER) {
            mBinding.titleBar.setTitleName("司机认证")
        }

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = mLayoutManager

        mAdapter.submitList(list)

        // position indexes the same list given to submitList, so a tap is handled by that entry's
        // own onClick.
        mAdapter.setOnItemClickListener { _, _, position ->
            list?.get(position)?.onClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here instead of in initView refreshes the data each time the screen returns to
        // the foreground.
        mViewModel.getData()
    }

    override fun initData() {
       mViewModel.mBean.observe(this) {
           mAdapter.notifyDataSetChanged()
       }
    }
}
