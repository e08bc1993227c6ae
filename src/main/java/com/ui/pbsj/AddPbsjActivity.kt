/*
 * Searches drivers by keyword and lists them with PbsjAdapter, in one of two modes chosen by the
 * pageType extra. With pageType -1, the status button flips a driver's is_black flag through
 * PbsjViewModel.setBlack and redraws that row. Any other value turns the button into a picker that
 * sends the driver back to the caller as JSON. The list is filled from driversLD, which is
 * observed in initData.
 */
package com.ui.pbsj

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.framework.R
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.utils.gson.GsonUtils
import com.ui.mine.databinding.ActivityAddPbsjBinding
import com.ui.pbsj.adapter.PbsjAdapter

class AddPbsjActivity : BaseMvvmActivity<ActivityAddPbsjBinding, PbsjViewModel>() {
    internal val mAdapter by lazy { PbsjAdapter() }
    private var pageType = -1
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        // When the extra is missing, the value is -1, and that selects the blocking mode with the
        // xzpbsj title.
        pageType = intent.getIntExtra("pageType", -1)
        if (pageType == -1) {
            mBinding.titleBar.setTitleName(R.string.xzpbsj)
        } else {
            mBinding.titleBar.setTitleName(R.string.title_name_xzsj)
        }
        mAdapter.pageType = pageType
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter.addOnItemChildClickListener(com.ui.mine.R.id.tv_status) { adapter, view, position ->
            val item = mAdapter.items[position]
            if (pageType != -1) {
                // The JSON goes under "driverInfo" on the same intent that started this activity,
                // which is then returned as the result.
                setResult(Activity.RESULT_OK, intent.putExtra("driverInfo", GsonUtils.toJson(item)))
                finish()
                return@addOnItemChildClickListener
            }
            val isBlack = item.is_black
            // Flips the flag. An is_black of 1 becomes 0, and any other value, such as 0 or 2,
            // becomes 1.
            val black = if (isBlack == 1) 0 else 1
            mViewModel.setBlack(item.id.toString(), black) {
                // The local item is updated inside the setBlack callback, so the toast and redraw
                // follow the new value. Only this one position is refreshed.
                item.is_black = black
                if (black == 1) {
                    showToast("屏蔽成功")
                } else {
                    showToast("解除成功")
                }
                mAdapter.notifyItemChanged(position)

            }

        }
        mBinding.tvSearch.setOnClickListener {
            val keyword = mBinding.etSearch.text.toString()
            // A blank keyword stops here, so getDrivers is never called with an empty search.
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入搜索内容")
                return@setOnClickListener
            }
            mViewModel.getDrivers(1, 200, -1, keyword) {

            }
        }
    }

    override fun initData() {
        mViewModel.driversLD.observe(this) {
            mAdapter.submitList(it)
        }
    }
}
