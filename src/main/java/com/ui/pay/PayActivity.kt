/*
 * Lets the user pick a pay type for an order's deposit and pays through the view model. Row clicks
 * keep a single selected item in the adapter; confirming, or resuming with a zero deposit, pays
 * with that item. Any payLiveData emission opens the finish page and closes the activity.
 */
package com.ui.pay

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.PageEnum
import com.lib.common.bean.PayEnum
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.ext.onClick
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.OrderBean
import com.ui.order.databinding.ActivityPayBinding
import com.ui.pay.adapter.PayTypeAdapter

class PayActivity : SubpageActivity<ActivityPayBinding, PayViewModel>() {
    /**
     * Parsed from JSON in the "param0" extra; null when that extra is absent.
     */
    private val mBean: OrderBean? by lazy { intent.getStringExtra("param0")?.let { GsonUtils.fromJson(it, OrderBean::class.java) } }

    private val mAdapter: PayTypeAdapter by lazy { PayTypeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        mBinding.tvPrice.text = "${mBean?.deposit}\u5143"
    }

    private fun initRecyclerView() {
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(this)

        mAdapter.submitList(PayEnum.getList())
        mAdapter.setOnItemClickListener { _, _, position ->
            setSelect(position)
        }

        mBinding.tvConfirm.onClick {
            // With no row selected, the click does nothing.
            val pe = mAdapter.items.firstOrNull { it.isSelect }
            pe?.let { payEnum ->
                mViewModel.payment(mBean, payEnum)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // A zero deposit is paid right away with the selected pay type
        if (mBean?.deposit == "0") {
            // Only the exact string "0" matches, so a value such as "0.00" is not paid here.
            val pe = mAdapter.items.firstOrNull { it.isSelect }
            pe?.let { payEnum ->
                mViewModel.payment(mBean, payEnum)
            }
        }
    }



    override fun initData() {

        mViewModel.payLiveData.observe(this) {
            paySuccess()
        }
    }

    fun paySuccess() {
        PageEnum.GRAB_FINISH.start(mBean)
        dismissLoading()
        finish()
    }

    fun setSelect(position: Int) {
        mAdapter.items.forEachIndexed { i, item ->
            item.isSelect = i == position
        }
        // Items are changed in place, so every row is redrawn to show the new selection.
        mAdapter.notifyDataSetChanged()
    }
}
