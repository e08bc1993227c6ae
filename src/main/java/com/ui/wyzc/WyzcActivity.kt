/*
 * Form screen that collects brand, model, count and date, then submits them through
 * BuyCarViewModel. The date comes from a calendar dialog, which reopens on the last chosen day
 * because the picked time is kept in singleTimeInMillis. Submitting first checks that the text
 * fields are filled and a date is chosen. Only then does it call addCar.
 */
package com.ui.wyzc

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.ext.onClick
import com.lib.framework.utils.DateExt
import com.ui.buycar.BuyCarViewModel
import com.ui.mine.databinding.ActivityWyzcBinding

class WyzcActivity : SubpageActivity<ActivityWyzcBinding, BuyCarViewModel>() {
    /**
     * 0 means no date picked yet; the first dialog then starts at the current time.
     */
    var singleTimeInMillis = 0L
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.itemBuyCarDate.onClick {
            CalendarPicker(this@WyzcActivity).apply {
                this.setRangeDateOnFuture(3)
                if (singleTimeInMillis == 0L) {
                    singleTimeInMillis = System.currentTimeMillis()
                }
                this.setSelectedDate(singleTimeInMillis)
                this.setOnSingleDatePickListener {
                    mBinding.itemBuyCarDate.setContentName(DateExt.toDateString(it))
                    // Stored so the next dialog opens on this date rather than today.
                    singleTimeInMillis = it.time
                }
            }.show()
        }
        // Numeric keyboard only; the count is still read and sent as a string.
        mBinding.itemBuyCarCount.setInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding.tvSubmit.onClick {
            val brand = mBinding.itemBuyCarBrand.getEditContent()
            val model = mBinding.itemBuyCarType.getEditContent()
            val count = mBinding.itemBuyCarCount.getEditContent()
            val date = mBinding.itemBuyCarDate.getContentName()
            // Text fields are checked before the date, so a form missing both shows the fill-in
            // message first.
            if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(model) || TextUtils.isEmpty(count)) {
                showToast("请填写完整信息")
                return@onClick
            }
            if (TextUtils.isEmpty(date)) {
                showToast("请选择时间")
                return@onClick
            }
            mViewModel.addCar(3, brand, model, count = count, date = date)
        }
    }


}
