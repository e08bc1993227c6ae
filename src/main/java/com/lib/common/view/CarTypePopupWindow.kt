/*
 * Shows a full-screen popup, anchored at the bottom, that lists five fixed codes in a four-column
 * grid where only one can be picked. The constructor first builds the data list, then sets up the
 * window, then wires the views. Tapping OK hands the first selected name, or null, to callBack and
 * closes the popup. Cancel and the outside area just close it.
 */
package com.lib.common.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.databinding.PopupAuthCarTypeBinding
import com.lib.common.view.adapter.SelectAdapter
import com.lib.framework.R
import com.lib.framework.decoration.GridSpacingItemDecoration
import com.lib.framework.utils.DisplayUtils
import com.lib.framework.utils.StatusBarUtils
import com.lib.model.bean.MultipleSelectBean

class CarTypePopupWindow(val mContext: Context, val callBack: (String?) -> Unit) : PopupWindow(mContext) {
    private val mBinding by lazy { PopupAuthCarTypeBinding.inflate(LayoutInflater.from(mContext)) }

    private val dataList = ArrayList<MultipleSelectBean>()
    private val mCarTypeAdapter by lazy { SelectAdapter() }
    private val mGridLayoutManager by lazy { GridLayoutManager(mContext, 4) }
    /**
     * Items start selected when their name appears in mType.data; mType is only assigned here.
     */
    private var mType: AuthTypeEnum = AuthTypeEnum.ZJCX

    init {
        // Must run before initView, which submits dataList to the adapter.
        initData()
        contentView = mBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        StatusBarUtils.setLaidOutInScreen(this)
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)))
        initView()
    }

    private fun initData() {
        var index = 0
        for (item in arrayOf("A1", "A2", "A3", "B1", "B2")) {
            dataList.add(MultipleSelectBean().apply {
                name = item
                // Ids follow array order, so A1 gets 0 and B2 gets 4.
                id = index++
                selected = mType.data?.contains(item) == true
            })
        }
    }

    private fun initView() {
        mBinding.popupCommentOut.setOnClickListener { dismiss() }
        mBinding.cancelButton.setOnClickListener { dismiss() }
        mBinding.popupCommentGcRlv.layoutManager = mGridLayoutManager
        mBinding.popupCommentGcRlv.adapter = mCarTypeAdapter
        // With maxSelect 1, a tap in SelectAdapter clears every other item, so at most one stays
        // selected.
        mCarTypeAdapter.maxSelect = 1
        mCarTypeAdapter.resId = R.drawable.selector_rb_bg_f4
        mBinding.popupCommentGcRlv.addItemDecoration(GridSpacingItemDecoration(4, DisplayUtils.dp2px(15f), false))
        mCarTypeAdapter.submitList(dataList)
        mBinding.okButton.setOnClickListener {
            // If nothing is selected, find returns null and callBack receives null.
            val loadingItemGoodsType = mCarTypeAdapter.items.find { it.selected }
            callBack(loadingItemGoodsType?.name)
            dismiss()
        }
    }

    fun show(view: View) {
        // The window is MATCH_PARENT in both directions, so with zero offsets it covers the
        // anchor's window.
        super.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
