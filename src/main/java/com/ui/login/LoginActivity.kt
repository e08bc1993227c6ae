/*
 * Login screen that reads the phone number and SMS code from bound fields and passes them to
 * LoginViewModel. initView must assign ProxyClick to the binding before any of its handlers can
 * fire. Agreement links hide the keyboard, the checkbox mirrors its state into isAgreement, and
 * the login callback may open the user tag page before the screen closes.
 */
package com.ui.login

import android.os.Bundle
import android.widget.CompoundButton
import com.lib.common.PageEnum
import com.lib.common.bean.WebEnum
import com.lib.common.manager.UserManager
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.model.bean.AppTypeEnum
import com.ui.login.databinding.ActivityLoginBinding

class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {

    /**点击事件代理*/
    private val mClick = ProxyClick()

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        mBinding.click = mClick
    }

    inner class ProxyClick{
        /**隐私政策*/
        fun privacyPolicy() {
            WebEnum.YHYSXY.start()
            hideSoftKeyboard()
        }

        /**用户协议*/
        fun userAgreement() {
            WebEnum.PTYHXY.start()
            hideSoftKeyboard()
        }

        /**协议选择监听*/
        fun onAgreementListener(): CompoundButton.OnCheckedChangeListener {
            return CompoundButton.OnCheckedChangeListener { _, isChecked ->
                mViewModel.isAgreement.set(isChecked)
            }
        }

        /**获取验证码*/
        fun getSmsCode() {
            val phone = mBinding.editTel.text.toString()
            mViewModel.getSmsCode(phone)
        }

        /**登录*/
        fun login() {
            val phone = mBinding.editTel.text.toString()
            val code = mBinding.editSmscode.text.toString()
            mViewModel.smsLogin(phone,code) {
                // Opens the tag page only for OWNER when both identityTag and jobTag are null.
                if (UserManager.appType == AppTypeEnum.OWNER && UserManager.userBean.identityTag == null && UserManager.userBean.jobTag == null){
                    //若为房主身份，未选择用户标签，跳转用户标签
                    PageEnum.USER_TAG.start()
                }
                // Runs whether or not the tag page opened, so the login screen closes in the
                // callback either way.
                finish()
            }
        }
    }
}
