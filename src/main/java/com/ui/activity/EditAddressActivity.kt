/*
 * Edits one AddressBean in place. The wheel picker fills province, city, city code and region.
 * Typing a street queries AMap input tips within that city, and picking a tip sets the street and
 * its coordinates. The tag row marks one of three fixed tags. Save copies name, phone and remark
 * from the inputs and hands the bean to AddressUpdateAction.
 */
package com.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AddressBean
import com.lib.model.bean.TagBean
import com.ui.adapter.LocationListAdapter
import com.ui.adapter.TagListAdapter
import com.ui.shipments.databinding.ActivityEditAddressBinding
import com.ui.shipments.databinding.ItemTagBinding

/**
 * 新增/编辑地址 (EDIT_ADDRESS, ADD_EDIT_ADDRESS): area from the picker, street from the input tips,
 * then contact, phone, remark and tag; saved through [AddressUpdateAction]. Extra "address" edits.
 */
class EditAddressActivity : SubpageActivity<ActivityEditAddressBinding, AddressViewModel>() {

    inner class ProxyClick {
        fun onSelectAddress() {
            AddressPicker(this@EditAddressActivity).apply {
                setAddressMode(0)
                setOnAddressPickedListener { province, city, county ->
                    addressBean.province = province.name
                    addressBean.city = city.name
                    // cityCode is what the input-tips query below uses to keep suggestions inside
                    // the picked city.
                    addressBean.cityCode = city.code
                    addressBean.region = county.name
                    mBinding.tvAddress.text = "${province.name}${city.name}${county.name}"
                }
                show()
            }
        }

        fun onAddressListener() {}

        fun saveAddress() {
            // Street and coordinates are not read here. They come only from a picked tip, and they
            // stay empty if the street was typed without picking one.
            addressBean.recipient_name = mBinding.tvName.getEditContent()
            addressBean.tel = mBinding.tvPhone.getEditContent()
            addressBean.detailedAddress = mBinding.editAddressBz.getEditContent()
            mViewModel.launchUI {
                // The callback shows a toast and closes the page once the update succeeds.
                AddressUpdateAction(addressBean) {
                    showToast("保存成功")
                    finish()
                }.execute()
            }
        }
    }

    private val tipAdapter = LocationListAdapter()
    private val tagAdapter = TagListAdapter()
    private var addressBean = AddressBean()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.click = ProxyClick()
        // Without the extra, or when it parses to null, the empty bean from the field stays, and
        // the page adds a new address.
        intent.getStringExtra("address")?.let { GsonUtils.fromJson(it, AddressBean::class.java) }?.let {
            addressBean = it
            mBinding.tvAddress.text = "${it.province}${it.city ?: ""}${it.region}"
            // This setText runs before the text listener is attached below, so it starts no tip
            // query.
            mBinding.etAddress.setText(it.streetAddress)
            mBinding.tvName.setEditContent(it.recipient_name)
            mBinding.tvPhone.setEditContent(it.tel)
            mBinding.editAddressBz.setEditContent(it.detailedAddress ?: "")
        }
        mBinding.addressListView.layoutManager = LinearLayoutManager(this)
        mBinding.addressListView.adapter = tipAdapter
        tipAdapter.setOnItemClickListener { _, _, position ->
            val tip = tipAdapter.items[position]
            addressBean.streetAddress = tip.name
            addressBean.latitude = tip.point.latitude.toString()
            addressBean.longitude = tip.point.longitude.toString()
            // The street is put on the bean before the text is set. The text listener then sees a
            // match, returns early and keeps the list hidden.
            mBinding.etAddress.setText(tip.name)
            mBinding.addressListView.visibility = View.GONE
        }
        // A typed street is only taken from the list, which gives its coordinates.
        mBinding.etAddress.doAfterTextChanged { text ->
            if (addressBean.streetAddress == text.toString()) return@doAfterTextChanged
            // Any other edit drops the street and its coordinates until a tip is picked again. For
            // example, typing one more letter after picking clears all three.
            addressBean.streetAddress = ""
            addressBean.latitude = ""
            addressBean.longitude = ""
            val query = InputtipsQuery(text.toString().trim(), addressBean.cityCode).apply { cityLimit = true }
            Inputtips(this, query).apply {
                setInputtipsListener { list, _ ->
                    tipAdapter.submitList(list.filter { it.point != null })
                    mBinding.addressListView.visibility = View.VISIBLE
                }
            }.requestInputtipsAsyn()
        }
        mBinding.addAddressTagView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.addAddressTagView.adapter = tagAdapter
        tagAdapter.submitList(listOf("家", "公司", "仓库").map { TagBean().apply { name = it } })
        // The address's tag shows selected: as the rows appear (an edited address) and on a tap.
        fun View.markTag() { isSelected = ItemTagBinding.bind(this).itemTagTv.text.toString() == addressBean.tag }
        // Marking each row as it attaches also covers rows created later and recycled ones.
        mBinding.addAddressTagView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = view.markTag()
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        tagAdapter.setOnItemClickListener { _, _, position ->
            addressBean.tag = tagAdapter.items[position].name
            // After a tap every visible row is marked again, so only the row whose text equals the
            // new tag stays selected.
            mBinding.addAddressTagView.children.forEach { it.markTag() }
        }
    }
}
