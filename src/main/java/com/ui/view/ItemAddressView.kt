/*
 * Shows a loading or unloading address row. It chooses its icon once from an XML attribute and
 * fills its region and address text later through setData.
 */
package com.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lib.framework.R
import com.lib.model.bean.ItemAddressState
import com.ui.shipments.databinding.ItemAddressViewBinding

class ItemAddressView : LinearLayout {

    private val mDataBind: ItemAddressViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mDataBind = ItemAddressViewBinding.inflate(LayoutInflater.from(context), this, true)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.ItemAddressView)
        try {
            // The attribute defaults to true, so the one-argument constructor, which passes null
            // attrs, shows icon_zhuang.
            if (ta.getBoolean(R.styleable.ItemAddressView_addressLoadOrUnload, true)) {
                mDataBind.itemAddressIv.setImageResource(R.mipmap.icon_zhuang)
            } else {
                mDataBind.itemAddressIv.setImageResource(R.mipmap.icon_xie_pc)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ta.recycle()
        }
    }

    constructor(context: Context) : this(context, null)


    fun setData(addressBean: ItemAddressState) {
        mDataBind.apply {
            // A null or empty regionName leaves every child as it was, including text and
            // visibility from an earlier call.
            if (!TextUtils.isEmpty(addressBean.regionName)) {

                itemAddressWxzdzTv.visibility = View.GONE

                itemAddressTvQu.text = addressBean.regionName
                itemAddressTvJt.text = addressBean.addressName
            }
        }
    }
}
