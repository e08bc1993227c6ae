/*
 * Lets the user pick a delivery address and confirm exchanging a product for points. The product
 * comes in as JSON in the "param0" extra. The address comes back as JSON from the address list
 * page and is kept in addressBean. The submit click passes both to ExchangeViewModel.submit.
 * initData observes mProductBeanLD and, on any emitted value, shows a success message and closes
 * the screen.
 */
package com.ui.integral.exchange

import android.os.Bundle
import android.view.View
import com.lib.common.PageEnum
import com.lib.common.manager.UserManager
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.ext.onClick
import com.lib.framework.ext.showSuccess
import com.lib.framework.utils.gson.GsonUtils
import com.lib.image.setUrl
import com.lib.model.bean.AddressBean
import com.lib.model.bean.ProductBean
import com.ui.mine.databinding.ActivityExchangeBinding

class ExchangeActivity : SubpageActivity<ActivityExchangeBinding, ExchangeViewModel>() {
    val mBean: ProductBean? by lazy {
        intent.getStringExtra("param0")?.let { GsonUtils.fromJson(it, ProductBean::class.java) }
    }

    /**
     * Stays null until an address is picked, so submit can be called with a null address.
     */
    var addressBean: AddressBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBean?.let {
            mBinding.tvIntegral.text = it.points + "积分"
            mBinding.tvIntegral1.text = it.points + "积分"
            mBinding.tvTitle.text = it.name
            mBinding.ivProduct.setUrl(it.cover)
        }
        mBinding.clAddress.onClick {
            PageEnum.ADDRESS_LIST.start(activity = this@ExchangeActivity) {
                it?.let {
                    val address = it.getStringExtra("address")
                    // A result without an "address" extra leaves the previous address and its
                    // labels untouched.
                    if (address != null) {
                        addressBean = GsonUtils.fromJson(address, AddressBean::class.java)
                        addressBean?.let {
                            mBinding.tvAddress.text =
                                "联系地址：" + it.city + it.region + it.streetAddress
                            mBinding.tvPhone.text = it.tel
                            mBinding.tvName.text = "联 系 人：" + it.recipient_name
                        }
                        mBinding.tvNoAddress.visibility =
                            if (addressBean == null) View.VISIBLE else View.GONE
                    }
                }
            }
        }
        // Runs once at start, before any address is chosen, so the no-address hint shows.
        mBinding.tvNoAddress.visibility = if (addressBean == null) View.VISIBLE else View.GONE
        mBinding.tvSubmit.onClick {
            mViewModel.submit(mBean, addressBean)
        }
        mBinding.tvSubmit.text = "确认兑换（剩余" + (UserManager.userBean.points ?: "0") + "积分）"
    }

    override fun initData() {
        mViewModel.mProductBeanLD.observe(this) {
            showSuccess("兑换成功")
            finish()
        }
    }
}
