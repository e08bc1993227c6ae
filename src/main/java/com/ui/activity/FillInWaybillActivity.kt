/*
 * Shows a waybill summary built from three JSON intent extras, the loading address "zAddress", the
 * unloading address "xAddress" and the logistics company "company", and passes them to the
 * TabShipmentsFragment in hold_fragment_container. Each extra that is present and parses is stored
 * in its field and rendered into its layout. An absent or unparsable one leaves its field null and
 * its view unset. Three company-card views are hidden, then the fragment receives all three
 * values, any of which may be null.
 */
package com.ui.activity

import android.os.Bundle
import android.view.View
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.utils.gson.GsonUtils
import com.lib.image.setUrlCircle
import com.lib.model.bean.DepartmentBean
import com.lib.model.bean.ItemAddressState
import com.ui.shipments.R
import com.ui.shipments.TabShipmentsFragment
import com.ui.shipments.databinding.ActivityFillInWaybillBinding

/**
 * 补充运单信息
 */
class FillInWaybillActivity : SubpageActivity<ActivityFillInWaybillBinding, AddressViewModel>() {

    //物流公司信息
    var mDepartmentBean: DepartmentBean? = null

    /**
     * 卸货地信息
     */
    var xItemAddressState: ItemAddressState? = null

    /**
     * 装货地信息
     */
    var zItemAddressState: ItemAddressState? = null

    private val mHoldFragment: TabShipmentsFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.hold_fragment_container) as TabShipmentsFragment
    }

    override fun initView(savedInstanceState: Bundle?) {


        val zAddressStr = intent.getStringExtra("zAddress")
        if (zAddressStr != null) {
            val state = GsonUtils.fromJson(zAddressStr, ItemAddressState::class.java)
            if (state != null) {
                zItemAddressState = state
                mBinding.itemAddressZhuangLayout.setData(state)
            }
        }
        val xAddressStr = intent.getStringExtra("xAddress")
        if (xAddressStr != null) {
            val state = GsonUtils.fromJson(xAddressStr, ItemAddressState::class.java)
            if (state != null) {
                xItemAddressState = state
                mBinding.itemAddressXieLayout.setData(state)
            }
        }
        val companyStr = intent.getStringExtra("company")
        if (companyStr != null) {
            val dep = GsonUtils.fromJson(companyStr, DepartmentBean::class.java)
            if (dep != null) {
                mDepartmentBean = dep
                mBinding.itemLogisticsCompany.itemLogisticsCompanyImg.setUrlCircle(dep.avatar, com.lib.framework.R.mipmap.default_head)
                mBinding.itemLogisticsCompany.itemLogisticsCompanyName.text = dep.dep_name ?: ""
                // Joins weight and volume with their unit suffixes, e.g. weight "20" and volume
                // "5" give "20/吨5/方".
                mBinding.itemLogisticsCompany.itemLogisticsCompanyValue.text =
                    dep.weight + "/吨" + dep.volume + "/方"
                mBinding.itemLogisticsCompany.itemLogisticsCompanyPath.text =
                    dep.start_station + "——" + dep.end_station
                mBinding.itemLogisticsCompany.itemLogisticsCompanyPath1.text =
                    dep.start_station_address + "\n" + dep.end_station_address
            }
        }

        // Hidden whether or not a company was passed.
        mBinding.itemLogisticsCompany.itemLogisticsCompanySctyd.visibility = View.GONE
        mBinding.itemLogisticsCompany.itemLogisticsCompanyLxgs.visibility = View.GONE
        mBinding.itemLogisticsCompany.itemLogisticsCompanyLine.visibility = View.GONE

        // Called last so the fragment sees every field after parsing.
        mHoldFragment.setZXState(mDepartmentBean, zItemAddressState, xItemAddressState)
    }
}
