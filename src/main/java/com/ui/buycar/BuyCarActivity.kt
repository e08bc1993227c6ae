/*
 * Reads a brand, a model name and a price from three input items when submit is tapped, and passes
 * them to the view model's addCar with a fixed first argument of 1; a toast asks for complete
 * information instead if any of the three is empty.
 */
package com.ui.buycar

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.ext.onClick
import com.ui.mine.databinding.ActivityBuycarBinding

/**
 * 收车信息提交
 * */
class BuyCarActivity : SubpageActivity<ActivityBuycarBinding, BuyCarViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.itemBuyCarPrice.setInputType(InputType.TYPE_CLASS_NUMBER)

        mBinding.tvSubmit.onClick {
            val brand = mBinding.itemBuyCarBrand.getEditContent()
            val name = mBinding.itemBuyCarType.getEditContent()
            val price = mBinding.itemBuyCarPrice.getEditContent()
            // TextUtils.isEmpty is true only for null or zero-length text, so a field holding just
            // spaces still passes and reaches addCar.
            if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(name) || TextUtils.isEmpty(price)) {
                showToast("请填写完整信息")
            } else {
                mViewModel.addCar(1, brand, name, price)
            }
        }
    }
}
