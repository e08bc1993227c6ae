/*
 * Lists classroom courses, with the title and banner chosen by the user's app type. Drivers get
 * the SJKT title and the driver banner, and everyone else gets the HZKT title and the owner
 * banner. Courses arrive through courseLD after initView calls httpData, and the observer in
 * initData submits each non-null list to the adapter. Tapping a row opens the classroom detail
 * page with that course under the key CourseBean.
 */
package com.ui.classroom

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.PageEnum
import com.lib.common.bean.MineFuncEnum
import com.lib.common.manager.UserManager
import com.lib.framework.R
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.onClick
import com.lib.model.bean.AppTypeEnum
import com.ui.classroom.adapter.ClassroomAdapter
import com.ui.mine.databinding.ActivityClassroomBinding

class ClassroomActivity : BaseMvvmActivity<ActivityClassroomBinding, ClassroomViewModel>() {

    private val mAdapter = ClassroomAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        initRecyclerView()
        if (UserManager.getAppType() == AppTypeEnum.DRIVER) {
            mBinding.titleBar.setTitleName(MineFuncEnum.SJKT.title)
            mBinding.ivBanner.setImageResource(R.mipmap.classroom_driver_banner)
        } else {
            mBinding.titleBar.setTitleName(MineFuncEnum.HZKT.title)
            mBinding.ivBanner.setImageResource(R.mipmap.classroom_owner_banner)
        }
        mBinding.ivBanner.onClick {  }

        mViewModel.httpData()
    }

    override fun initData() {
        mViewModel.courseLD.observe(this){
            // A null emission is ignored, so the previous list stays on screen.
            it?.let {
                mAdapter.submitList(it)
            }
        }
    }

    private fun initRecyclerView() {
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            PageEnum.CLASSROOM_DETAIL.start(mapOf("CourseBean" to item))
        }
    }
}
