/*
 * Collects one shipment order (load and unload addresses, cargo, truck, loading time, remarks,
 * driver and prices) into a single OrderBean and sends it through the view model. The host picks a
 * mode with setPCState, setZXState or setEditState before the view is built, because initView
 * reads pageType to choose the visible sections, seed the address list and pick create or update.
 * Child screens and popups write their results into mOrderBean and then call a matching refresh
 * method that redraws one row. submit copies station data from the address lists and checks
 * required fields in a fixed order. It then creates or updates the order, and after a plain create
 * it resets the form for the next entry.
 */
package com.ui.shipments

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltabex.mvvm.callback.databind.BooleanObservableField
import com.lib.common.PageEnum
import com.lib.common.bean.WebEnum
import com.lib.framework.base.flow.FlowBus
import com.lib.framework.base.fragment.BaseMvvmFragment
import com.lib.framework.ext.onClick
import com.lib.framework.ext.toIntNull
import com.lib.framework.ext.toNull0
import com.lib.framework.utils.EmptyUtils
import com.lib.framework.utils.MyNumberUtils
import com.lib.framework.utils.ToastUtils
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AddressArray
import com.lib.model.bean.DepartmentBean
import com.lib.model.bean.DriverInfoBean
import com.lib.model.bean.ItemAddressState
import com.lib.model.bean.OrderBean
import com.ui.adapter.ItemAddressAdapter
import com.ui.shipments.databinding.FragmentTabShipmentsBinding
import com.ui.view.AddTimePopupWindow
import com.ui.view.CommentPopupWindow
import com.ui.view.PopupCallback
import kotlinx.coroutines.launch

class TabShipmentsFragment : BaseMvvmFragment<FragmentTabShipmentsBinding, TabShipmentsViewModel>(

) {
    /**
     * Set only by setZXState. Its id becomes companyId in self-pickup submits, and its weight and
     * volume feed the price estimate in refreshCargoInfo.
     */
    var mDepartmentBean: DepartmentBean? = null // 部门信息
    /**
     * Required when pageType is 2, because initAddressData force-unwraps it as the only load
     * entry.
     */
    var zItemAddressState: ItemAddressState? = null // 自提信息
    /**
     * Required when pageType is 2, because initAddressData force-unwraps it as the only unload
     * entry.
     */
    var xItemAddressState: ItemAddressState? = null // 卸货信息
    /**
     * Stays 0 unless a set...State method runs. In submit, 0 takes the plain create path and gets
     * orderType 1.
     */
    private var pageType = 0 // 页面类型 1.大宗业务 2.自提业务 3.调用更改订单

    /**
     * The one mutable order that every picker writes into. setEditState replaces it for editing
     * and resetData replaces it after a plain create, so a reference held elsewhere can go stale.
     */
    var mOrderBean = OrderBean() // 订单信息集合
    // 备注、加时、删时 弹窗
    private val mCommentPopupWindow: CommentPopupWindow by lazy {
        CommentPopupWindow(
            requireContext()
        )
    }
    /**
     * Loading-time picker. Its callback mAddTimeCall copies the date, the date string and the time
     * range into mOrderBean.
     */
    private val mAddTimePopupWindow: AddTimePopupWindow by lazy {
        AddTimePopupWindow(
            requireContext()
        )
    }
    private val mDelTimePopupWindow: AddTimePopupWindow by lazy {
        AddTimePopupWindow(
            requireContext()
        )
    }
    /**
     * Displays allAddressList. Each state setter sets its type to 1.
     */
    private val mAddressAdapter = ItemAddressAdapter()
    /**
     * Copies only remark, isFollow and specialAsk. A null result is ignored, so earlier values
     * stay.
     */
    private val mCommentCall: PopupCallback by lazy {
        object : PopupCallback {
            override fun onClick(data: OrderBean?) {
                data?.run {
                    mOrderBean.remark = this.remark
                    mOrderBean.isFollow = this.isFollow
                    mOrderBean.specialAsk = this.specialAsk
                    refreshRemarkInfo()
                }
            }
        }
    }
    /**
     * Unlike the comment callback, this also runs on a null result: loadingDateString becomes
     * empty, and loadingDate and timeRange become null before the row is redrawn.
     */
    private val mAddTimeCall: PopupCallback by lazy {
        object : PopupCallback {
            override fun onClick(data: OrderBean?) {
                mOrderBean.run {
                    loadingDateString = data?.loadingDateString ?: ""
                    loadingDate = data?.loadingDate
                    timeRange = data?.timeRange
                    refreshLoadingInfo()
                }
            }
        }
    }

    /**
     * Mirrors the agreement toggle. submit refuses to send while it is false.
     */
    private val isAgreement = BooleanObservableField()

    /**
     * 装货地址列表
     */
    private val loadList = mutableListOf<ItemAddressState>()

    /**
     * 卸货地址列表
     */
    private val unloadList = mutableListOf<ItemAddressState>()

    /**
     * 所有地址列表 -- RecyclerView展示数据
     */
    private val allAddressList = mutableListOf<ItemAddressState>()

    /**
     * refreshUI runs first so that edit mode fills its rows from the supplied order.
     * initRecyclerView then builds the address list from the same pageType.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        refreshUI()
        initRecyclerView()

        /*
             业务、功能模块
         */
        getMBinding()?.run {
            itemShipmentsCargo.setOnClickListener { // 选择货物信息
                PageEnum.CARGO_INFO_ACTIVITY.start(
                    mapOf("orderInfo" to mOrderBean),
                    requireActivity()
                ) {
                    // The cargo screen returns JSON under cargoInfo. Only goodsName, goodsPacking,
                    // carNum, goodsWeight and goodsVolume are merged, and the other order fields
                    // stay as they were.
                    it?.getStringExtra("cargoInfo")?.run {
                        val mCargoBean = GsonUtils.fromJson(this, OrderBean::class.java)
                        mCargoBean?.run {
                            // The bottom price section is revealed once cargo is chosen. Edit mode
                            // reveals it in refreshUI instead.
                            itemShipmentsBottomLayout.visibility = View.VISIBLE
                            mOrderBean.goodsName = this.goodsName
                            mOrderBean.goodsPacking = this.goodsPacking
                            mOrderBean.carNum = this.carNum
                            mOrderBean.goodsWeight = this.goodsWeight
                            mOrderBean.goodsVolume = this.goodsVolume
                            refreshCargoInfo()
                        }
                    }
                }
            }

            itemShipmentsTruck.setOnClickListener {
                PageEnum.TRUCK_INFO_ACTIVITY.start(
                    mapOf(
                        "pageType" to pageType,
                        "orderInfo" to mOrderBean
                    ), requireActivity()
                ) {
                    // The truck result arrives as JSON under TruckInfo, with a capital T. Only
                    // carLength, carType and carUseType are merged.
                    it?.getStringExtra("TruckInfo")?.run {
                        val mTruckBean = GsonUtils.fromJson(this, OrderBean::class.java)
                        mTruckBean?.run {
                            mOrderBean.carLength = this.carLength
                            mOrderBean.carType = this.carType
                            mOrderBean.carUseType = this.carUseType
                            refreshTruckInfo()
                        }
                    }
                }
            }

            mCommentPopupWindow.mCallback = mCommentCall
            itemShipmentsComment.setOnClickListener {  // 点击备注弹窗
                mCommentPopupWindow.show(root)
            }

            itemShipmentsAddTime.setOnClickListener {
                mAddTimePopupWindow.show(root)
            }

            mAddTimePopupWindow.callback = mAddTimeCall
            itemShipmentsDeleteTime.setOnClickListener {
                mDelTimePopupWindow.show(root)
            }

            itemShipmentsDriver.setOnClickListener {
                PageEnum.ADD_PBSJ.start(
                    mapOf(
                        "pageType" to pageType
                    ), requireActivity()
                ) {
                    // The driver's id is stored on the order, while the name is only shown in the
                    // row.
                    it?.getStringExtra("driverInfo")?.run {
                        val mDriverBean = GsonUtils.fromJson(this, DriverInfoBean::class.java)
                        mDriverBean?.run {
                            mOrderBean.driverUserID = this.id
                            refreshDriverInfo(this.real_name)
                        }
                    }
                }
            }

            itemTvPc.setOnClickListener {
                PageEnum.CAR_POOLING_ACTIVITY.start()
            }

            itemTvZx.setOnClickListener {
                PageEnum.SPECIAL_TELEPHONE_LINE_ACTIVITY.start()
            }

            // 发货业务
            itemShipmentsConfirm.setOnClickListener {
                // The binding is passed so that submit can read the three price inputs.
                submit(this)
            }


            tgAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
                isAgreement.set(isChecked)
            }

            privacyPolicy.onClick {
                WebEnum.HWYSXY.start()
            }

        }
    }

    /**
     * Validation returns early at the first failing check and shows its message. Any station
     * fields copied before that point remain written into mOrderBean.
     */
    private fun submit(binding: FragmentTabShipmentsBinding) {
        // The start station comes from the first load entry only: its city plus region, with
        // coordinates in the order longitude, then latitude.
        if (loadList.size > 0) {
            loadList[0].run {
                if (this.mAddressBean != null) {
                    this.mAddressBean?.run {
                        mOrderBean.startStation = this.city + this.region
                        mOrderBean.startStationLocations =
                            mutableListOf(this.longitude, this.latitude)
                    }
                }
            }
        }

        // The end station name comes from the first unload entry, but its coordinates come from
        // the last one. With unloads [A, B], endStation uses A's city and region, and
        // endStationLocations uses B's position. Both are set only when the first unload has an
        // address.
        if (unloadList.size > 0) {
            unloadList[0].run {
                if (this.mAddressBean != null) {
                    this.mAddressBean?.run {
                        mOrderBean.endStation = this.city + this.region
                    }

                    unloadList[unloadList.size - 1].mAddressBean?.run {
                        mOrderBean.endStationLocations =
                            mutableListOf(this.longitude, this.latitude)
                    }
                }
            }
        }

        // startStation and endStation are overwritten only when an address exists, so a value
        // already held in mOrderBean also passes this check.
        if (TextUtils.isEmpty(mOrderBean.startStation) || TextUtils.isEmpty(mOrderBean.endStation)) {
            showToast("请选择出发地和目的地")
            return
        }

        if (EmptyUtils.isEmpty(mOrderBean.goodsName)) {
            showToast("请输入货物信息")
            return
        }

        if (EmptyUtils.isEmpty(mOrderBean.carType) || EmptyUtils.isEmpty(mOrderBean.carLength)) {
            showToast("请选择车长和车型")
            return
        }

        if (EmptyUtils.isEmpty(mOrderBean.timeRange)) {
            showToast("请选择装货时间")
            return
        }

        val SjdjPrice = binding.itemTvSjdjPrice.text.toString().trim()
        val YfykjPrice = binding.itemYfykjContent.text.toString().trim()
        val DhyjPrice = binding.itemDhyjContent.text.toString().trim()
        // The first price field is optional, but at least one of the other two must be non-empty
        // after trimming.
        if (TextUtils.isEmpty(YfykjPrice) && TextUtils.isEmpty(DhyjPrice)) {
            showToast("请输入一口价或议价")
            return
        }

        // Empty inputs are sent as "0". For example, inputs blank, "120" and blank give deposit
        // "0", freight "120" and remarkTelPrice "0".
        val price1 = if (SjdjPrice.isEmpty()) "0" else SjdjPrice
        val price2 = if (YfykjPrice.isEmpty()) "0" else YfykjPrice
        val price3 = if (DhyjPrice.isEmpty()) "0" else DhyjPrice
        val addressList = mutableListOf<AddressArray>()
        // sort is the position in allAddressList, which lists every load before every unload. For
        // example, [fixed load, removable load, fixed unload] gives type 1, 1, 2 and stationType
        // 1, 3, 2.
        allAddressList.forEachIndexed { index, itemAddressState ->
            addressList.add(AddressArray().apply {
                type = if (itemAddressState.loadOrUnload) 1 else 2
                sort = index
                // This starting value is always replaced just below: a fixed load gets 1, a fixed
                // unload gets 2 and any removable stop gets 3.
                stationType = if (itemAddressState.loadOrUnload) 1 else 2
                if (itemAddressState.loadOrUnload) {
                    if (!itemAddressState.canDel) {
                        stationType = 1
                    } else stationType = 3
                } else {
                    if (!itemAddressState.canDel) {
                        stationType = 2
                    } else stationType = 3
                }
                // Entries without a chosen address are still sent, carrying only type, sort and
                // stationType.
                itemAddressState.mAddressBean?.run {
                    addressJSON = this
                }
            })
        }

        mOrderBean.run {
            this.addressArray = addressList
            this.deposit = price1
            this.freight = price2
            this.remarkTelPrice = price3

            // Maps the page mode to orderType: 2 stays 2, 1 becomes 3, and both 0 and edit mode 3
            // become 1.
            orderType = when (pageType) {
                2 -> 2
                1 -> 3
                else -> 1
            }
        }

        // This check runs after addressArray, the prices and orderType are written, so a refused
        // submit still leaves them on mOrderBean.
        if (!isAgreement.get()) {
            ToastUtils.showToast("请先同意协议")
            return
        }

        // Self-pickup sets companyId from the department, which is null if none was passed, and
        // closes the activity on success. Edit mode calls updateOrder and also closes.
        if (pageType == 2) {
            mOrderBean.companyId = mDepartmentBean?.id
            getMViewModel().createOrder(mOrderBean) {
                showToast("发货成功")

                requireActivity().finish()
            }
        } else if (pageType == 3) {//修改订单提交成功则关闭页面
            getMViewModel().updateOrder(mOrderBean) {
                showToast("修改成功")

                requireActivity().finish()
            }
        } else {
            // A plain create stays on screen. It posts true on the FlowBus channel inside
            // lifecycleScope and then clears the form for another order.
            getMViewModel().createOrder(mOrderBean) {
                showToast("发货成功")
                lifecycleScope.launch {
                    FlowBus.with<Boolean>("fahuo_chenggong").post(true)
                }

                resetData()
            }
        }
    }

    /**
     * Shows the goods text. Only when a department is set does it estimate a price: the largest
     * converted goods weight times the department's weight, compared with the largest volume times
     * its volume, keeping the larger. For example, weights converting to 3 and 5 with a department
     * weight of 10 give 50, and a volume of 2 with a department volume of 20 gives 40, so 50 fills
     * both the price field and the estimate row, overwriting any typed value.
     */
    fun refreshCargoInfo() {
        val goodsStr = mOrderBean.goodsStr
        getMBinding()?.itemShipmentsCargo?.setContentName(goodsStr)

        mDepartmentBean?.run {
            // The maxima start at 0 and null entries are skipped, so an empty or null list
            // contributes 0 to the product.
            var maxS = 0
            mOrderBean.goodsWeight?.forEach {
                if (it != null) {//如果it不为空时
                    if (it.toIntNull() > maxS) {
                        maxS = it.toIntNull()
                    }
                }
            }
            var maxTj = 0
            mOrderBean.goodsVolume?.forEach {
                if (it != null) {//如果it不为空时
                    if (it.toIntNull() > maxTj) {
                        maxTj = it.toIntNull()
                    }
                }
            }
            val totalW = maxS * weight.toIntNull()
            val totalTj = maxTj * volume.toIntNull()
            val total = if (totalTj > totalW) totalTj else totalW
            getMBinding()?.itemDhyjContent?.setText(total.toString())
            getMBinding()?.itemShipmentsZxYunfei?.setContentName(total.toString())
        }
    }

    fun refreshTruckInfo() {
        val carStr = mOrderBean.carStr
        getMBinding()?.itemShipmentsTruck?.setContentName(carStr)
    }

    /**
     * Builds the label as remark plus a space, then followStr, then a space and the special
     * requests joined by "/". For example, remark "A", followStr "F" and specialAsk ["x","y"] give
     * "A F x/y".
     */
    fun refreshRemarkInfo() {
        val comments = if (TextUtils.isEmpty(mOrderBean.remark)) {
            ""
        } else {
            "${mOrderBean.remark} "
        }
        val special = if (EmptyUtils.isEmpty(mOrderBean.specialAsk)) {
            ""
        } else {
            " ${mOrderBean.specialAsk?.joinToString("/")}"
        }
        getMBinding()?.itemShipmentsComment?.setContentName(comments + mOrderBean.followStr + special)
    }

    fun refreshLoadingInfo() {
        // Trimming removes the joining space when either part is missing, so both missing gives an
        // empty label.
        getMBinding()?.itemShipmentsAddTime?.setContentName("${mOrderBean.loadingDateString} ${mOrderBean.timeRange ?: ""}".trim())
    }

    fun refreshDriverInfo(name: String?) {
        // A null name shows as an empty label.
        getMBinding()?.itemShipmentsDriver?.setContentName(name.orEmpty())
    }

    /**
     * Called by edit mode to show the stored prices and by resetData to refill the fields from the
     * new empty order.
     */
    private fun refreshPriceInfo() {
        getMBinding()?.run {
            itemTvSjdjPrice.setText(mOrderBean.deposit.toNull0())
            itemYfykjContent.setText(mOrderBean.freight.toNull0())
            itemDhyjContent.setText(mOrderBean.remarkTelPrice.toNull0())
        }
    }

    /**
     * The label shows the load and unload counts converted by MyNumberUtils.arabicToChinese. It
     * must run again after every list change.
     */
    private fun refreshLoadOrUnloadCount() {
        getMBinding()?.itemShipmentsAddressCount?.text =
            "${MyNumberUtils.arabicToChinese(loadList.size)}装${MyNumberUtils.arabicToChinese(unloadList.size)}卸"
    }

    /**
     * Rebuilds the three lists from pageType. Edit mode reads the order's addressArray,
     * self-pickup uses the two supplied states, and other modes start with one blank fixed load
     * and one blank fixed unload.
     */
    private fun initAddressData() {
        // Clearing is skipped when allAddressList is empty, as it is on the first call. Calls from
        // resetData clear all three lists.
        if (allAddressList.size > 0) {
            loadList.clear()
            unloadList.clear()
            allAddressList.clear()
        }
        if (pageType == 3) {
            val addressArray = mOrderBean.addressArray
            if (addressArray != null) {
                var unMax = 0
                addressArray.forEachIndexed { index, mData ->
                    val mAddress = mData.addressJSON
                    val mAddressState = ItemAddressState().apply {
                        mAddressBean = mAddress
                        addressEmpty = false
                        regionName = "${mAddress?.city}${mAddress?.region}"
                        addressName = "${mAddress?.streetAddress}"
                    }

                    // type 1 is a load. Every other type, including null, is treated as an unload.
                    when (mData.type) {
                        1 -> {
                            mAddressState.apply {
                                // Only a load at array index 0 is fixed; a load anywhere else
                                // becomes removable.
                                canDel = index != 0
                                loadOrUnload = true
                            }
                            loadList.add(mAddressState)
                        }

                        else -> {
                            // unMax holds the first unload's sort, or 1 when sort is null. While
                            // it is still 0, the current unload is made fixed; once it is set,
                            // later unloads are removable.
                            if (unMax == 0) {
                                mAddressState.canDel = false
                                unMax = mData.sort ?: 1
                            } else {
                                mAddressState.canDel = true
                            }
                            mAddressState.loadOrUnload = false
                            unloadList.add(mAddressState)
                        }
                    }
                }
            }
        } else {
            if (pageType == 2) {//页面类型 1.大宗业务发货 2.自提业务发货 3.调用更改订单
                // Both states are force-unwrapped, so setZXState must have supplied them before
                // the view is created.
                loadList.add(zItemAddressState!!)
                unloadList.add(xItemAddressState!!)
            } else {
                loadList.add(ItemAddressState().apply {
                    canDel = false
                    loadOrUnload = true
                })

                unloadList.add(ItemAddressState().apply {
                    canDel = false
                    loadOrUnload = false
                })
            }
        }
        // allAddressList always lists loads before unloads, and submit's sort numbering relies on
        // that.
        allAddressList.addAll(loadList)
        allAddressList.addAll(unloadList)
    }

    private fun initRecyclerView() {
        // Builds the address data before the adapter is attached, so the first display already has
        // the mode's entries.
        initAddressData()

        getMBinding()?.itemShipmentsAddressList?.apply {
            this.adapter = mAddressAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        mAddressAdapter.submitList(allAddressList)

        // The row button removes a removable row and, on a fixed row, appends a new removable row
        // of the same kind. A fixed row is never removed through this button.
        mAddressAdapter.addOnItemChildClickListener(R.id.item_address_btn) { adapter, view, position ->
            mAddressAdapter.items[position].let {
                it as ItemAddressState
                when (it.canDel) {
                    true -> {
                        if (it.loadOrUnload) {
                            loadList.remove(it)
                        } else {
                            unloadList.remove(it)
                        }
                    }

                    false -> {
                        if (it.loadOrUnload) {
                            loadList.add(ItemAddressState().apply {
                                canDel = true
                                loadOrUnload = true
                            })
                        } else {
                            unloadList.add(ItemAddressState().apply {
                                canDel = true
                                loadOrUnload = false
                            })
                        }
                    }
                }
                // Rebuilds allAddressList in place with loads first, then refreshes the whole
                // adapter and the count label.
                allAddressList.clear()
                allAddressList.addAll(loadList)
                allAddressList.addAll(unloadList)

                mAddressAdapter.notifyDataSetChanged()
                refreshLoadOrUnloadCount()
            }
        }
        refreshLoadOrUnloadCount()
    }

    /**
     * 大宗业务的状态更改
     */
    fun setPCState() {
        // Bulk mode: shows the bulk button style in refreshUI and seeds blank address entries.
        pageType = 1
        mAddressAdapter.type = 1
    }

    /**
     * 大宗专线、自提业务转态修改
     */
    fun setZXState(
        mDepartmentBean: DepartmentBean? = null,
        zItemAddressState: ItemAddressState? = null,
        xItemAddressState: ItemAddressState? = null
    ) {
        // Stores the department and both address states used later by initAddressData and submit.
        this.mDepartmentBean = mDepartmentBean
        this.zItemAddressState = zItemAddressState
        this.xItemAddressState = xItemAddressState
        pageType = 2
        mAddressAdapter.type = 1
    }

    /**
     * 修改订单时的状态修改
     */
    fun setEditState(orderBean: OrderBean) {
        // Replaces the order object. refreshUI then shows the passed order's fields, and submit
        // sends it through updateOrder.
        mOrderBean = orderBean
        pageType = 3
        mAddressAdapter.type = 1
    }

    /**
     * The agreement row is shown in every mode; pageType 0 changes nothing else.
     */
    private fun refreshUI() {
        getMBinding()?.run {
            this.llAgreement.visibility = View.VISIBLE
        }
        when (pageType) {
            2 -> {
                getMBinding()?.run {
                    itemShipmentsAddressLayout.visibility = View.GONE
                    itemShipmentsFunctionLayout.visibility = View.GONE
                    itemShipmentsDriverLayout.visibility = View.GONE
                    itemShipmentsZxYunfei.visibility = View.VISIBLE
                }
            }

            1 -> {
                getMBinding()?.run {
                    itemShipmentsFunctionLayout.visibility = View.GONE
                    itemShipmentsConfirm.setBackgroundResource(com.lib.framework.R.drawable.bg_ec782f_3)
                }
            }

            3 -> {
                getMBinding()?.run {
                    itemShipmentsBottomLayout.visibility = View.VISIBLE
                    itemShipmentsFunctionLayout.visibility = View.GONE
                    itemShipmentsConfirm.text = "修改订单"

                    // Edit mode fills each row from the supplied order. refreshCargoInfo skips the
                    // price estimate here unless a department was set.
                    refreshCargoInfo()
                    refreshTruckInfo()
                    refreshLoadingInfo()
                    refreshRemarkInfo()
                    refreshDriverInfo(mOrderBean.driverUserName ?: "")
                    refreshPriceInfo()
                }
            }
        }
    }

    /**
     * Runs only after a successful plain create.
     */
    private fun resetData() {
        // A fresh OrderBean is assigned before initAddressData, which then clears the lists and
        // adds one blank load and one blank unload for modes 0 and 1.
        mOrderBean = OrderBean()
        initAddressData()
        mAddressAdapter.notifyDataSetChanged()
        refreshLoadOrUnloadCount()
        mCommentPopupWindow.resetData()
        mAddTimePopupWindow.resetData()

        getMBinding()?.run {
            // The rows go back to their placeholder strings, and refreshPriceInfo afterwards
            // refills the price inputs from the empty order.
            itemShipmentsCargo.setContentName(com.lib.framework.R.string.item_name_srhwxx)
            itemShipmentsTruck.setContentName(com.lib.framework.R.string.item_name_xzcccx)
            itemShipmentsAddTime.setContentName(com.lib.framework.R.string.item_name_xzzhsj)
            itemShipmentsComment.setContentName(com.lib.framework.R.string.item_name_tjbz)
            itemShipmentsDriver.setContentName(com.lib.framework.R.string.item_name_qxz)
        }
        refreshPriceInfo()
    }
}
