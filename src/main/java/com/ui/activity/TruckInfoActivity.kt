/*
 * Lets the user pick truck lengths and truck types from fixed grids, plus loading time, goods
 * weight and use types when pageType is 11, and returns the picks as an OrderBean serialized to
 * JSON. initView reads pageType, sets up the radio group, the grids and the confirm button.
 * initData builds the length and type beans, restores an earlier order from the orderInfo extra
 * through refreshUI, then submits both lists. Every choice ends up in mOrderBean, whose fields the
 * confirm handler overwrites from each adapter's selectList before setResult and finish.
 */
package com.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.decoration.GridSpacingItemDecoration
import com.lib.framework.utils.DisplayUtils
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.MultipleSelectBean
import com.lib.model.bean.OrderBean
import com.ui.adapter.MultipleSelectAdapter
import com.ui.shipments.R
import com.ui.shipments.databinding.ActivityTruckInfoBinding

/**
 * pageType: 1 固定为拼车；11 显示装货时间、货物重量和用车类型，且车长、车型可多选
 */
class TruckInfoActivity : SubpageActivity<ActivityTruckInfoBinding, AddressViewModel>() {
    /**
     * Holds the result being built. Listeners read this field each time they run, so if initData
     * swaps in a decoded order, that order is the one they update.
     */
    private var mOrderBean = OrderBean()
    var pageType: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 1, the value the listener below gives the zc button.
        mOrderBean.carUseType = 1
        pageType = intent.getIntExtra("pageType", 0)
        // On pageType 1 the pc button is checked and both buttons stop taking clicks, so
        // carUseType stays 2. The listener is never attached on this page.
        if (pageType == 1) {
            mOrderBean.carUseType = 2
            mBinding.run {
                radioGroupType.check(R.id.radio_button_pc)
                radioButtonZc.isClickable = false
                radioButtonPc.isClickable = false
            }
        } else {
            mBinding.run {
                // Maps the zc button to 1 and any other checked id to 2.
                radioGroupType.setOnCheckedChangeListener { _, checkedId ->
                    if (checkedId == R.id.radio_button_zc) {
                        mOrderBean.carUseType = 1
                    } else {
                        mOrderBean.carUseType = 2
                    }
                }
            }
        }

        mBinding.run {
            truckInfoLongRlv.let {
                it.layoutManager = mGridLayoutManager
                it.adapter = mLongAdapter

                // Span count 4 matches the 4 columns of the grid layout managers, with 15dp
                // spacing between cells.
                it.addItemDecoration(
                    GridSpacingItemDecoration(
                        4,
                        DisplayUtils.dp2px(15f),
                        false
                    )
                )
            }
            truckInfoTypeRlv.let {
                it.layoutManager = mTypeLayoutManager
                it.adapter = mTypeAdapter
                it.addItemDecoration(
                    GridSpacingItemDecoration(
                        4,
                        DisplayUtils.dp2px(15f),
                        false
                    )
                )
            }
            // Page 11 hides the radio group, so carUseType keeps whatever value it already had.
            // The chosen use types go into carUseTypes instead.
            if (pageType == 11) {
                truckInfoDriverLayout.visibility = View.VISIBLE
                truckInfoUseRlv.visibility = View.VISIBLE
                radioGroupType.visibility = View.GONE

                truckInfoTimeRlv.let {
                    it.layoutManager = mTimeLayoutManager
                    it.adapter = mTimeAdapter
                    // Loading time allows one choice only, while weight and use type have no
                    // limit.
                    mTimeAdapter.maxSelect = 1
                    it.addItemDecoration(
                        GridSpacingItemDecoration(
                            4,
                            DisplayUtils.dp2px(15f),
                            false
                        )
                    )
                }
                truckInfoWeightRlv.let {
                    it.layoutManager = mWeightLayoutManager
                    it.adapter = mWeightAdapter
                    mWeightAdapter.maxSelect = Integer.MAX_VALUE
                    it.addItemDecoration(
                        GridSpacingItemDecoration(
                            4,
                            DisplayUtils.dp2px(15f),
                            false
                        )
                    )
                }
                truckInfoUseRlv.let {
                    it.layoutManager = mUseLayoutManager
                    it.adapter = mUseAdapter
                    mUseAdapter.maxSelect = Integer.MAX_VALUE
                    it.addItemDecoration(
                        GridSpacingItemDecoration(
                            4,
                            DisplayUtils.dp2px(15f),
                            false
                        )
                    )
                }
                // These three lists are filled here, while the length and type lists are submitted
                // in initData.
                mTimeAdapter.submitList(truckTimeList)
                mWeightAdapter.submitList(truckWeightList)
                mUseAdapter.submitList(useList)
                truckInfoLongTv.text = "车长（可多选）"
                truckInfoTypeTv.text = "车型（可多选）"
                truckInfoUseTypeTv.text = "用车类型（可多选）"
                mTypeAdapter.maxSelect = Integer.MAX_VALUE
                mLongAdapter.maxSelect = Integer.MAX_VALUE
            } else {
                // On any page but 11, at most 3 lengths and 3 types can be picked.
                mTypeAdapter.maxSelect = 3
                mLongAdapter.maxSelect = 3
            }
            addressAddBtn.setOnClickListener {
                // Only pages other than 11 need at least one length and one type. Page 11 can
                // return empty lists.
                if (pageType != 11) {
                    if (mLongAdapter.selectList.size == 0 || mTypeAdapter.selectList.size == 0) {
                        showToast("请选择车长和车型")
                        return@setOnClickListener
                    }
                }

                val carLengthList = arrayListOf<Double>()
                val carTypeList = arrayListOf<String>()
                mLongAdapter.selectList.forEach {
                    // Length names come from truckLongList, so they parse as numbers. For example
                    // "6.8" becomes 6.8.
                    carLengthList.add(it.name.toDouble())
                }
                mTypeAdapter.selectList.forEach {
                    carTypeList.add(it.name)
                }
                mOrderBean.carLength = carLengthList
                mOrderBean.carType = carTypeList

                if (pageType == 11) {
                    // Stores the id of the single picked time, for example 明天 gives 1. With no
                    // pick it stores -1.
                    mOrderBean.loadingDateType =
                        if (mTimeAdapter.selectList.size == 0) -1 else mTimeAdapter.selectList[0].id
                    val goodsWeightList = arrayListOf<String>()
                    mWeightAdapter.selectList.forEach {
                        goodsWeightList.add(it.name)
                    }
                    mOrderBean.goodsWeight = goodsWeightList
                    val carUseTypesList = arrayListOf<Int>()
                    mUseAdapter.selectList.forEach {
                        carUseTypesList.add(it.id)
                    }
                    mOrderBean.carUseTypes = carUseTypesList
                }

                // Writes the JSON onto this activity's own launch intent and hands that intent
                // back as the result data.
                setResult(
                    Activity.RESULT_OK,
                    intent.putExtra("TruckInfo", GsonUtils.toJson(mOrderBean))
                )
                finish()
            }
        }
    }

    /**
     * Marks each bean whose value appears in the restored order and adds it to the adapter's
     * selectList, so confirming without changes returns the same picks. Lengths are compared as
     * doubles, so "5" matches 5.0. A value repeated in carLength adds the same bean twice.
     */
    private fun refreshUI() {
        longDataList.forEach { longData ->
            mOrderBean.carLength?.forEach {
                if (longData.name.toDouble() == it.toDouble()) {
                    longData.selected = true
                    mLongAdapter.selectList.add(longData)
                }
            }
        }
        typeDataList.forEach { typeData ->
            mOrderBean.carType?.forEach {
                if (typeData.name == it) {
                    typeData.selected = true
                    mTypeAdapter.selectList.add(typeData)
                }
            }
        }

        // Sets the radio group to match the restored use type. Any value other than 1 checks pc.
        mOrderBean.carUseType?.let {
            if (it == 1) {
                mBinding.radioGroupType.check(R.id.radio_button_zc)
            } else {
                mBinding.radioGroupType.check(R.id.radio_button_pc)
            }
        }

        // An orderType of 3 locks both radio buttons, whatever page is shown.
        mOrderBean.orderType?.let {
            if (it == 3) {
                mBinding.radioButtonZc.isClickable = false
                mBinding.radioButtonPc.isClickable = false
            }
        }

    }

    private val truckLongList = arrayListOf(
        "1.8",
        "2.7",
        "3.8",
        "4.2",
        "5",
        "6.2",
        "6.8",
        "7.7",
        "8.2",
        "8.7",
        "9.6",
        "11.7",
        "12.5",
        "13",
        "13.7",
        "15",
        "16",
        "17.5"
    )
    private val truckTypeList = arrayListOf(
        "平板",
        "高栏",
        "厢式",
        "集装箱",
        "自卸",
        "冷藏",
        "保温",
        "高低板",
        "面包车",
        "棉被车",
        "爬梯车",
        "飞翼车",
        "依维柯"
    )
    /**
     * Each id is the value stored as loadingDateType.
     */
    private val truckTimeList = arrayListOf(
        MultipleSelectBean("今天", 0),
        MultipleSelectBean("明天", 1),
        MultipleSelectBean("明天以后", 2)
    )
    private val truckWeightList = arrayListOf(
        MultipleSelectBean("0-5"),
        MultipleSelectBean("5-10"),
        MultipleSelectBean("10-20"),
        MultipleSelectBean("20-30")
    )
    /**
     * The ids 1 and 2 match the carUseType values the radio group uses.
     */
    private val useList = arrayListOf(
        MultipleSelectBean("整车", 1),
        MultipleSelectBean("拼车", 2)
    )
    private val longDataList = arrayListOf<MultipleSelectBean>()
    private val typeDataList = arrayListOf<MultipleSelectBean>()

    override fun initData() {
        // Each bean's id is its index in the source list, and its name is the shown text.
        truckLongList.forEachIndexed { index, s ->
            val multipleSelectBean = MultipleSelectBean()
            multipleSelectBean.name = s
            multipleSelectBean.id = index
            longDataList.add(multipleSelectBean)
        }
        truckTypeList.forEachIndexed { index, s ->
            val multipleSelectBean = MultipleSelectBean()
            multipleSelectBean.name = s
            multipleSelectBean.id = index
            typeDataList.add(multipleSelectBean)
        }

        // pageType is set only in initView, so the pageType 1 check below sees 0 unless initView
        // has already run.
        val orderInfoJson = intent.getStringExtra("orderInfo")
        orderInfoJson?.let {
            val orderBean = GsonUtils.fromJson<OrderBean>(it, OrderBean::class.java)
            orderBean?.let {
                // The decoded order is used only if it has a carUseType. Otherwise the default
                // order stays. On pageType 1, 2 is forced again after the swap.
                if (orderBean.carUseType != null) {
                    mOrderBean = orderBean
                    if (pageType == 1) mOrderBean.carUseType = 2
                    refreshUI()
                }
            }
        }
        // The lists are submitted after refreshUI, so the restored selected flags are already set.
        mLongAdapter.submitList(longDataList)
        mTypeAdapter.submitList(typeDataList)
    }

    /**
     * These two are created eagerly because every page uses them. The other three are created
     * lazily on first use, which happens only on page 11.
     */
    private val mLongAdapter = MultipleSelectAdapter()
    private val mTypeAdapter = MultipleSelectAdapter()

    private val mTimeAdapter: MultipleSelectAdapter by lazy { MultipleSelectAdapter() }
    private val mUseAdapter: MultipleSelectAdapter by lazy { MultipleSelectAdapter() }
    private val mWeightAdapter: MultipleSelectAdapter by lazy { MultipleSelectAdapter() }

    private val mGridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(
            this,
            4
        )
    }
    private val mTypeLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(
            this,
            4
        )
    }

    private val mTimeLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(
            this,
            4
        )
    }
    private val mWeightLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(
            this,
            4
        )
    }
    private val mUseLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(
            this,
            4
        )
    }
}
