/*
 * Collects a car brand, model and expected price and, only when all three are filled in, passes
 * them to the view model's addCar call from the submit click handler.
 */
package com.ui.sellcar

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import com.lib.framework.R
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.ext.onClick
import com.ui.buycar.BuyCarViewModel
import com.ui.mine.databinding.ActivitySellCarBinding

class SellCarActivity : SubpageActivity<ActivitySellCarBinding, BuyCarViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setTitleName(R.string.wysellcar)
        // Numeric input type limits the price field's keyboard to digits.
        mBinding.itemBuyCarPrice.setInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding.tvSubmit.onClick {
            val carBrand = mBinding.itemBuyCarBrand.getEditContent()
            val carModel = mBinding.itemBuyCarType.getEditContent()
            val expectedPrice = mBinding.itemBuyCarPrice.getEditContent()
            // TextUtils.isEmpty counts both null and zero-length text as missing, but
            // whitespace-only text passes.
            if (TextUtils.isEmpty(carBrand) || TextUtils.isEmpty(carModel) || TextUtils.isEmpty(
                    expectedPrice
                )
            ) {
                showToast("请填写完整信息")
                return@onClick
            }
            // The first argument is always the fixed value 2.
            mViewModel.addCar(2, carBrand, carModel, expectedPrice)
        }
    }
}
