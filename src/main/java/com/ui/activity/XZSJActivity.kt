/*
 * Shows a vertical list of CallLogsBean rows through XZSJAdapter. initView sets up the
 * RecyclerView and fills it from dataList, which holds one fixed entry.
 */
package com.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.model.bean.CallLogsBean
import com.ui.adapter.XZSJAdapter
import com.ui.shipments.databinding.ActivitySzsjBinding

class XZSJActivity : BaseMvvmActivity<ActivitySzsjBinding, XZSJViewModel>() {
    private val mAdapter: XZSJAdapter by lazy { XZSJAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        mBinding.run {
            rvList.adapter = mAdapter
            rvList.layoutManager = LinearLayoutManager(this@XZSJActivity)
        }
        dataList.add(CallLogsBean().apply {
            this.realName = "张三"
            this.carNumber = "粤B12345"
        })
        mAdapter.submitList(dataList)
    }

    /**
     * The property initializer runs during construction, so the list already exists when initView
     * adds to it.
     */
    val dataList = arrayListOf<CallLogsBean>()
}
