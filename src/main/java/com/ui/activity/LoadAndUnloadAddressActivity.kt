/*
 * Lets the user build an AddressBean in two steps: a wheel picker fills province, city, city code
 * and region. Text typed into etAddress then runs an AMap input-tips search limited to that city
 * code, and tapping a suggestion fills the street, detail and coordinates. The text watcher and
 * the item click share addressBean.streetAddress, which lets the watcher tell typed edits from
 * text set by code. saveAddress returns the bean as JSON and closes the screen.
 */
package com.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.ext.logi
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AddressBean
import com.ui.adapter.LocationListAdapter
import com.ui.shipments.databinding.ActivityLoadAddressBinding

class LoadAndUnloadAddressActivity : SubpageActivity<ActivityLoadAddressBinding, AddressViewModel>() {

    /**
     * 点击事件代理类，只适用于当前Activity
     */
    inner class ProxyClick {
        fun onSelectAddress() {
            AddressPicker(this@LoadAndUnloadAddressActivity).apply {
                //设置地址模式
                this.setAddressMode(0)
                // Called with the chosen province, city and county; the city code kept here
                // becomes the search area in doSearchQuery.
                this.setOnAddressPickedListener { province, city, county ->
                    addressBean.province = province.name
                    addressBean.city = city.name
                    addressBean.cityCode = city.code
                    addressBean.region = county.name
                    // When province and city share a name, the province is dropped, so picking
                    // province P, city P and county C shows PC rather than PPC.
                    address1 =
                        if (province?.name == city?.name) "${city?.name}${county?.name}" else "${province?.name}${city?.name}${county?.name}"
                    mBinding.tvAddress.text = address1

                }
                show()
            }
        }

        fun saveAddress() {
            // Puts the bean, as JSON under the key "address", into this activity's own intent and
            // returns that intent with RESULT_OK.
            setResult(RESULT_OK, intent.putExtra("address", GsonUtils.toJson(addressBean)))
            finish()
        }

        fun onAddressListener() {
        }

    }

    private val mClick = ProxyClick()
    private val mAdapter = LocationListAdapter()
    var addressBean = AddressBean()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = mClick
        mBinding.etAddress.addTextChangedListener(mTextWatcher)
        mBinding.addressListView.layoutManager = linearLayoutManager
        mBinding.addressListView.adapter = mAdapter
        // The chosen suggestion fills the street, detail and coordinates; tip.point is non-null
        // here because doSearchQuery drops tips without one.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val tip = mAdapter.items[position] as Tip
            addressBean.streetAddress = tip.name
            addressBean.detailedAddress = tip.address
            addressBean.latitude = tip.point.latitude.toString()
            addressBean.longitude = tip.point.longitude.toString()
            // streetAddress is set to tip.name before this call, so the watcher fired by setText
            // sees equal text and starts no new search; reversing the order would reopen the list.
            mBinding.etAddress.setText(tip.name)
            mBinding.addressListView.visibility = View.GONE
        }
    }

    /**
     * Display text of the picked province, city and county, set in onSelectAddress.
     */
    var address1: String = ""

    private fun doSearchQuery() {
        val keyWord = mBinding.etAddress.text.toString().trim()
        // Blank or whitespace-only input clears and hides the list without querying.
        if (keyWord.isEmpty()) {
            mAdapter.submitList(null)
            mBinding.addressListView.visibility = View.GONE
            return
        }
        val city: String = addressBean.cityCode
        //清空
        addressBean.latitude = ""
        addressBean.longitude = ""
        addressBean.streetAddress = keyWord
        addressBean.detailedAddress = ""
        //第一个参数表示提示关键字，第二个参数默认代表全国，也可以为城市区号
        val inputquery = InputtipsQuery(keyWord, city)
        // Results are limited to the city code from the picker.
        inputquery.cityLimit = true//限制在当前城市
        val inputTips = Inputtips(this, inputquery)
        // Runs when the asynchronous request finishes; tips without a point are filtered out, so a
        // non-empty response can still leave a visible but empty list.
        inputTips.setInputtipsListener { list, i ->
            keyWord.logi("ddddddddddd")
            GsonUtils.toJson(list).logi("ddddddddddd")
            if (list.isNotEmpty()) {
                mAdapter.submitList(list.filter { tip -> tip.point != null })
                mBinding.addressListView.visibility = View.VISIBLE
            } else {
                mAdapter.submitList(null)
                mBinding.addressListView.visibility = View.GONE
            }
        }
        inputTips.requestInputtipsAsyn()
    }

    private val linearLayoutManager by lazy {
        LinearLayoutManager(this)
    }


    private val mTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Only text that differs from streetAddress triggers a search, which skips the setText
            // done by the item click.
            if (addressBean.streetAddress != s.toString()) {
                doSearchQuery()
            }


        }


    }
}
