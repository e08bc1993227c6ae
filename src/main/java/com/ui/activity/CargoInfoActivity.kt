/*
 * Collects cargo details for an order (goods name, packing type, up to two volume and two weight
 * values, and vehicle count) and returns them as JSON. initData builds the packing choices from
 * list. If the launching intent carries an "orderInfo" JSON with a goods name, it copies that into
 * mOrderBean, and refreshUI fills the inputs before the choices reach the adapter. Tapping the
 * last choice opens a dialog that renames that same entry to a custom packing name. On confirm,
 * the inputs are validated, written into mOrderBean, serialized under "cargoInfo" on the launching
 * intent and returned with RESULT_OK.
 */
package com.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.EditText
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.decoration.GridSpacingItemDecoration
import com.lib.framework.dialog.UniversalDialog
import com.lib.framework.utils.DisplayUtils
import com.lib.framework.utils.NumberRangeInputFilter
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.MultipleSelectBean
import com.lib.model.bean.OrderBean
import com.ui.adapter.MultipleItemClickListener
import com.ui.adapter.MultipleSelectAdapter
import com.ui.shipments.R
import com.ui.shipments.databinding.ActivityCargoInfoBinding
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 物资信息录入
 */
class CargoInfoActivity : SubpageActivity<ActivityCargoInfoBinding, AddressViewModel>() {

    //包装方式
    var mannerOfPacking = ""

    //货物名称
    var cargoName = ""

    //用车数量
    var maxCount = 10
    /**
     * Vehicle count shown in tvCount; the add and delete buttons keep it between 1 and maxCount
     * inclusive.
     */
    var count = 1

    //货物体积/货物重量
    val goodsVolume = ArrayList<String>()//体积
    /**
     * Filled only on confirm; each list holds zero to two entries, first field before second, with
     * empty fields skipped.
     */
    val goodsWeight = ArrayList<String>()//重量

    //订单信息
    var mOrderBean = OrderBean()

    /**
     * Packing choices; each bean's id is its index here, and the last entry is the custom slot
     * whose name the dialog overwrites.
     */
    val list = arrayListOf("纸箱", "筐装", "散装", "托盘", "集装箱", "其他", "+自定义")
    private val dataList = ArrayList<MultipleSelectBean>()

    private val mAdapter = MultipleSelectAdapter()

    private val mGridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(this, 3)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //限制只能输入数字点
        mBinding.cargoVolumeEt1.filters = arrayOf(NumberRangeInputFilter())
        mBinding.cargoVolumeEt2.filters = arrayOf(NumberRangeInputFilter())
        mBinding.cargoWeightEt1.filters = arrayOf(NumberRangeInputFilter())
        mBinding.cargoWeightEt2.filters = arrayOf(NumberRangeInputFilter())

        mBinding.cargoInfoRv.layoutManager = mGridLayoutManager
        mBinding.cargoInfoRv.adapter = mAdapter
        mBinding.cargoInfoRv.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DisplayUtils.dp2px(14f),
                false
            )
        )

        mAdapter.multipleItemClickListener = object : MultipleItemClickListener {
            override fun onItemClick(item: MultipleSelectBean, position: Int) {
                // Only the final position, the custom slot, opens the naming dialog; with seven
                // labels that is position 6.
                if (position == list.size - 1) {
                    onClickUniversalDialog()
                }
            }
        }

        mBinding.btnOk.setOnClickListener {
            cargoName = mBinding.cargoInfoEt.text.toString().trim()
            val goodsVolumeStr1 = mBinding.cargoVolumeEt1.text.toString().trim()//体积
            val goodsVolumeStr2 = mBinding.cargoVolumeEt2.text.toString().trim()//体积
            val goodsWeightStr1 = mBinding.cargoWeightEt1.text.toString().trim()//重量
            val goodsWeightStr2 = mBinding.cargoWeightEt2.text.toString().trim()//重量

            // Checks run in order and the first failure shows a toast and stops; volume and weight
            // need only one of their first fields, so entering just a weight passes.
            if (TextUtils.isEmpty(cargoName)) {
                showToast("请输入货物名称")
                return@setOnClickListener
            }
            if (mAdapter.selectList.size == 0) {
                showToast("请选择包装方式")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(goodsVolumeStr1) && TextUtils.isEmpty(goodsWeightStr1)) {
                showToast("请输入货物重量或者体积")
                return@setOnClickListener
            }

            // Each second field is added on its own, so with volume field one empty and field two
            // "3" the list is just ["3"].
            if (goodsVolumeStr1.isNotEmpty()){
                goodsVolume.add(goodsVolumeStr1)
            }
            if (goodsVolumeStr2.isNotEmpty()){
                goodsVolume.add(goodsVolumeStr2)
            }
            if (goodsWeightStr1.isNotEmpty()){
                goodsWeight.add(goodsWeightStr1)
            }
            if (goodsWeightStr2.isNotEmpty()){
                goodsWeight.add(goodsWeightStr2)
            }

            // Only the first selected item becomes the packing name; a name entered in the dialog
            // arrives here as the renamed last item.
            mannerOfPacking = mAdapter.selectList[0].name
            mOrderBean.goodsName = cargoName
            mOrderBean.goodsPacking = mannerOfPacking
            mOrderBean.carNum = count
            mOrderBean.goodsVolume = goodsVolume
            mOrderBean.goodsWeight = goodsWeight

            // The result reuses the launching intent, so any "orderInfo" extra it carried is
            // returned alongside "cargoInfo".
            setResult(RESULT_OK, intent.putExtra("cargoInfo", GsonUtils.toJson(mOrderBean)))
            finish()
        }

        //数量
        mBinding.tvCountTitle.text = "*用车数量(最多${maxCount}辆)"
        mBinding.imgAdd.setOnClickListener {
            // At the cap, e.g. count 10 with maxCount 10, the tap leaves count unchanged and only
            // shows the limit toast.
            if (count < maxCount) {
                count++
                mBinding.tvCount.text = count.toString()
            } else {
                showToast("用车数量最多${maxCount}辆")
            }
        }
        mBinding.imgDelete.setOnClickListener {
            // Never goes below 1; a tap at 1 does nothing and shows no message.
            if (count > 1) {
                count--
                mBinding.tvCount.text = count.toString()
            }
        }
    }

    override fun initData() {
        // Beans are built with id equal to index, so the adapter's last item is the custom slot.
        for (i in list.indices) {
            val bean = MultipleSelectBean()
            bean.name = list[i]
            bean.id = i
            dataList.add(bean)
        }
        val json = intent.getStringExtra("orderInfo")
        if (json != null) {
            val orderInfoBean = GsonUtils.fromJson(json, OrderBean::class.java)
            // An order without a goods name counts as not yet filled in and leaves the defaults
            // untouched.
            if (orderInfoBean != null && !TextUtils.isEmpty(orderInfoBean.goodsName)) {
                mOrderBean = orderInfoBean
                // Runs before submitList so the selected flags are already set on the beans the
                // adapter receives.
                refreshUI()
            }
        }
        mAdapter.submitList(dataList)

    }

    private fun refreshUI() {
        for (bean in dataList) {
            // Matches by exact name against the labels in dataList, marking each match selected
            // and adding it to the adapter's selection.
            if (mOrderBean.goodsPacking != null && bean.name == mOrderBean.goodsPacking) {
                bean.selected = true
                mAdapter.selectList.add(bean)
            }
        }
        // A missing car count falls back to 1.
        count = mOrderBean.carNum ?: 1
        mBinding.cargoInfoEt.setText(mOrderBean.goodsName)
        // Lists map by position to the two fields: index 0 to field one and index 1 to field two,
        // and any further entries are not shown.
        if (mOrderBean.goodsVolume != null){
            if (mOrderBean.goodsVolume!!.size>0){
                mBinding.cargoVolumeEt1.setText(mOrderBean.goodsVolume?.get(0)?:"")
            }
            if (mOrderBean.goodsVolume!!.size>1){
                mBinding.cargoVolumeEt2.setText(mOrderBean.goodsVolume?.get(1)?:"")
            }
        }
        if (mOrderBean.goodsWeight != null){
            if (mOrderBean.goodsWeight!!.isNotEmpty()){
                mBinding.cargoWeightEt1.setText(mOrderBean.goodsWeight?.get(0)?:"")
            }
            if (mOrderBean.goodsWeight!!.size>1){
                mBinding.cargoWeightEt2.setText(mOrderBean.goodsWeight?.get(1)?:"")
            }
        }
        mBinding.tvCount.text = count.toString()
    }

    /**
     * 自定义名称
     */
    fun onClickUniversalDialog() {
        UniversalDialog.Builder
            .setView(R.layout.dialog_layout_packaging) //设置视图
            .setWidth(800) //设置宽度
            .setHeight(500) //设置高度
            .setGravity(Gravity.CENTER) //设置gravity
            .setRoundRadius(15) //设置圆角
            .setDimAmount(0.5f) //设置背景暗度
            .setCancelable(false) //点击外部不消失
            .setOnBindViewListener { fragment, holder ->
                holder.setOnClickListener(R.id.no_tv) {
                    // Cancel clears every selection, including a plain label chosen earlier, and
                    // restores the custom slot's label, dropping any name entered before.
                    mAdapter.selectList.clear()
                    for (i in mAdapter.items.indices) {
                        val item = mAdapter.items[i]
                        item.selected = false
                        if (i == mAdapter.items.size-1){
                            item.name = "+自定义"
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    fragment.dismiss()
                }
                holder.setOnClickListener(R.id.yes_tv) {
                    // Empty input keeps the dialog open with a toast; the dialog cannot be
                    // dismissed by tapping outside.
                    val name = holder.getView<EditText>(R.id.password_et).text.toString().trim()
                    if (TextUtils.isEmpty(name)) {
                        showToast("请输入名称")
                        return@setOnClickListener
                    }

                    // Renames the last adapter item in place and makes it the sole selection, so
                    // confirm reads this name as the packing.
                    val bean = mAdapter.items[mAdapter.items.size-1]
                    bean.name = name
                    mAdapter.selectList.clear()
                    mAdapter.selectList.add(bean)
                    mAdapter.notifyDataSetChanged()
                    fragment.dismiss()
                }
            }
            .create()
            .show(supportFragmentManager, "TAG")
    }
}
