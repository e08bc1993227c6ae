/*
 * Lets the user pick a truck length and a truck type from two four-column grids and saves both as
 * one space-separated string on AuthTypeEnum.CCCX. initData builds the rows from the two fixed
 * string lists and preselects those matching the string already stored. The add button reads the
 * first selected row of each adapter, checks that both exist, writes the string and closes the
 * screen. Because mType is CCCX, reopening the screen restores the saved choice.
 */
package com.ui.auth.carinfo

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.view.adapter.SelectAdapter
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.decoration.GridSpacingItemDecoration
import com.lib.framework.utils.DisplayUtils
import com.lib.model.bean.MultipleSelectBean
import com.ui.auth.databinding.ActivityAuthCarInfoBinding

/**
 * description: 选择车型车长
 */
class AuthCarInfoActivity : SubpageActivity<ActivityAuthCarInfoBinding, AuthCarInfoViewModel>() {

    /**
     * 车长
     */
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


    /**
     * 车型
     */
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
     * 车长
     */
    private val longDataList = ArrayList<MultipleSelectBean>()

    /**
     * 车型
     */
    private val typeDataList = ArrayList<MultipleSelectBean>()

    private val mLongAdapter by lazy { SelectAdapter() }
    private val mTypeAdapter by lazy { SelectAdapter() }
    private val mGridLayoutManager by lazy { GridLayoutManager(this@AuthCarInfoActivity, 4) }
    private val mTypeLayoutManager by lazy { GridLayoutManager(this@AuthCarInfoActivity, 4) }
    /**
     * Selects which enum entry's saved data preselects rows; the add button writes to CCCX
     * directly.
     */
    private var mType: AuthTypeEnum = AuthTypeEnum.CCCX

    override fun initView(savedInstanceState: Bundle?) {

        /**
         * 车长
         */
        mBinding.truckInfoLongRlv.apply {
            layoutManager = mGridLayoutManager
            adapter = mLongAdapter
            // Uses four columns to match the layout manager, with 15 dp spacing converted to
            // pixels.
            addItemDecoration(GridSpacingItemDecoration(4, DisplayUtils.dp2px(15f), false))
        }

        /**
         * 车型
         */
        mBinding.truckInfoTypeRlv.apply {
            layoutManager = mTypeLayoutManager
            adapter = mTypeAdapter
            addItemDecoration(GridSpacingItemDecoration(4, DisplayUtils.dp2px(15f), false))
        }

        //添加车长车型
        mBinding.addressAddBtn.setOnClickListener {
            // Only the first selected row in list order is used. The length check runs before the
            // type check, so a missing length is reported first.
            val selectedLong = mLongAdapter.items.firstOrNull { it.selected }
            if (selectedLong == null) {
                showToast("请选择车长")
                return@setOnClickListener
            }
            val selectedType = mTypeAdapter.items.firstOrNull { it.selected }
            if (selectedType == null) {
                showToast("请选择车型")
                return@setOnClickListener
            }
            // The two names are joined with a single space, e.g. "4.2" and "高栏" give "4.2 高栏";
            // initData later splits on that space to restore the length.
            AuthTypeEnum.CCCX.data = selectedLong.name + " " + selectedType.name
            finish()
        }
    }

    override fun initData() {
        // 车型车长数据
        val carStr = mType.data

        // With a saved "13.7 高栏", splitting gives "13.7", so that row is selected but "13" is not.
        truckLongList.forEachIndexed { index, s ->
            val multipleSelectBean = MultipleSelectBean()
            multipleSelectBean.name = s
            // The id is the row's index in the fixed list.
            multipleSelectBean.id = index
            // A row starts selected when its text equals a space-separated part of the saved
            // string. If data is null, no row is selected.
            multipleSelectBean.selected = mType.data?.split(" ")?.contains(s) == true
            longDataList.add(multipleSelectBean)
        }
        mLongAdapter.submitList(longDataList)
        truckTypeList.forEachIndexed { index, s ->
            val multipleSelectBean = MultipleSelectBean()
            multipleSelectBean.name = s
            multipleSelectBean.id = index
            // Unlike the length rows, a type row is selected when its text occurs anywhere in the
            // saved string, not only as a whole space-separated part.
            multipleSelectBean.selected = mType.data?.contains(s) == true
            typeDataList.add(multipleSelectBean)
        }
        mTypeAdapter.submitList(typeDataList)
    }
}
