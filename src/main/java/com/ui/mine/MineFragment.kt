/*
 * Shows the profile screen: a RecyclerView of the MineEnum entries above a header with avatar,
 * nickname, certification label and description. The header is drawn by setUser from UserManager
 * data, first in initView and again each time the view model's mBean emits. initView and onResume
 * both call getUserInfo, so coming back to the screen asks for fresh user data. onResume,
 * onFragmentVisible (when visible) and onHiddenChanged (when shown) each turn on light status-bar
 * mode.
 */
package com.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.PageEnum
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.bean.MineEnum
import com.lib.common.manager.UserManager
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.lib.framework.ext.onClick
import com.lib.framework.utils.StatusBarUtils
import com.lib.image.setUrlCircle
import com.lib.model.bean.AppTypeEnum
import com.ui.mine.adapter.MineAdapter
import com.ui.mine.databinding.MineFragmentMineBinding

/**
 * Des: 我的
 */
class MineFragment : BaseMvvmFragment<MineFragmentMineBinding, MineViewModel>() {

    /**
     * Built lazily on first use in initView, then reused by this fragment.
     */
    private val mAdapter: MineAdapter by lazy { MineAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mBinding?.apply {
            rvMine.layoutManager = LinearLayoutManager(requireContext())
            rvMine.adapter = mAdapter
            // The list comes straight from MineEnum, not from the view model.
            mAdapter.submitList(MineEnum.getList())
            tvSetting.onClick {
                PageEnum.SETTING.start()
            }
            tvEditProfile.onClick {

                PageEnum.EDIT_PROFILE.start()
            }
            // Fills the header from the user data already stored in UserManager, before
            // getUserInfo returns.
            setUser()
        }

        // The result comes back through mBean, which initData observes.
        mViewModel.getUserInfo()
    }

    override fun initData() {
        // The emitted value is not used; setUser reads UserManager again.
        mViewModel.mBean.observe(this) {
            setUser()
        }
    }

    /**
     * Each call sets the texts, visibility and click handlers of the header again, so they follow
     * the current login state and app type.
     */
    private fun setUser() {
        mBinding?.apply {
            ivUser.setUrlCircle(UserManager.getUserBean().avatar, com.lib.framework.R.mipmap.user_def)
            if (UserManager.isLogin()) {
                tvPhone.visibility = View.VISIBLE
                tvPhone.text = UserManager.getUserBean().nickName
                // OWNER and DRIVER take their certified state from AuthTypeEnum.isAuth and show
                // order_total. Any other type uses idCardVerifiedStatus, where only 1 counts as
                // certified. For example, 0 shows 未认证 with an empty description.
                when (UserManager.getAppType()) {
                    AppTypeEnum.OWNER -> {  //发货
                        if (AuthTypeEnum.isAuth()) {
                            tvCertified.text = "已认证"
                            tvDesc.text = "发货量：${UserManager.getUserBean().order_total}"
                        } else {
                            tvCertified.text = "未认证"
                            tvDesc.text = "请先提交资料，才能联系发货哦！"
                        }
                        tvCertified.onClick {//认证
                            PageEnum.MY_AUTH.start()
                        }
                    }

                    AppTypeEnum.DRIVER -> {  //司机
                        if (AuthTypeEnum.isAuth()) {
                            tvCertified.text = "已认证"
                            tvDesc.text = "送货量：${UserManager.getUserBean().order_total}"
                        } else {
                            tvCertified.text = "未认证"
                            tvDesc.text = "请先提交资料，才能联系货主哦！"
                        }
                        tvCertified.onClick {//认证
                            PageEnum.MY_AUTH.start()
                        }
                    }

                    else -> {
                        if (UserManager.getUserBean().idCardVerifiedStatus == 1) {
                            tvCertified.text = "已认证"
                            tvDesc.text = ""
                        } else {
                            tvCertified.text = "未认证"
                            tvDesc.text = ""
                        }
                        tvCertified.onClick {//认证

                        }
                    }
                }
                ivUser.onClick {

                }
                tvPhone.onClick {

                }
                tvDesc.onClick {

                }
            } else {
                // When logged out, the name is hidden and all four header views open the login
                // page.
                tvPhone.visibility = View.GONE
                tvCertified.text = "登录/注册"
                tvDesc.text = "请先登录，才能联系货主哦！"
                ivUser.onClick {
                    PageEnum.LOGIN.start()
                }
                tvPhone.onClick {
                    PageEnum.LOGIN.start()
                }
                tvDesc.onClick {
                    PageEnum.LOGIN.start()
                }
                tvCertified.onClick {
                    PageEnum.LOGIN.start()
                }
            }
        }

    }

    /**
     * Light status-bar mode is set only when the fragment becomes visible, not when it is hidden.
     */
    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
        if (isVisibleToUser) {
            StatusBarUtils.statusBarLightMode(requireActivity(), true)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            StatusBarUtils.statusBarLightMode(requireActivity(), true)
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.statusBarLightMode(requireActivity(), true)
        // Asks for user info on every resume, so the header updates through mBean after returning
        // from another page.
        mViewModel.getUserInfo()
    }
}
