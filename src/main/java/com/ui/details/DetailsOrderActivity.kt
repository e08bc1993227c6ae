/*
 * Shows one order's details: the route stops, cargo, price and deposit, plus a driver or shipper
 * card and up to two action buttons. The order first comes from a JSON intent extra and is drawn
 * at once. A fresh copy is then fetched through the view model on each resume, and again after a
 * successful update. Every render goes through refreshData, which sets visibility from the order
 * status and from whether the app is the driver or owner type.
 */
package com.ui.details

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.lib.common.bean.OrderClickEnum
import com.lib.common.bean.OrderEnum
import com.lib.common.manager.NetManager
import com.lib.common.manager.UserManager
import com.lib.framework.R
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.distance
import com.lib.framework.ext.onClick
import com.lib.framework.ext.toNull
import com.lib.framework.utils.gson.GsonUtils
import com.lib.image.setUrlCircle
import com.lib.model.bean.AppTypeEnum
import com.lib.model.bean.CallLogsBean
import com.lib.model.bean.OrderBean
import com.ui.order.adapter.OrderAddressAdapter
import com.ui.order.databinding.ActivityDetailsOrderBinding

class DetailsOrderActivity : BaseMvvmActivity<ActivityDetailsOrderBinding, DetailsOrderViewModel>() {

    /**
     * Parsed lazily from the JSON string in extra "param0", and null if the extra is absent. After
     * parsing it only supplies the first render and the id used for every refetch.
     */
    private val mBean: OrderBean? by lazy { intent.getStringExtra("param0")?.let { GsonUtils.fromJson(it, OrderBean::class.java) } }
    val mAdapter: OrderAddressAdapter by lazy { OrderAddressAdapter() }
    val mLayoutManager by lazy { LinearLayoutManager(this) }


    /**
     * The list must have its adapter and layout manager before refreshData submits the route
     * stops. Rendering from the intent bean here fills the screen before the network result
     * arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initStatusBarTheme()
        mBinding.apply {
            rvAddress.adapter = mAdapter
            rvAddress.layoutManager = mLayoutManager
        }

        refreshData()
    }

    /**
     * Defaults to the intent bean, so initView needs no argument. A null bean leaves every view as
     * it was. The order@ label lets code inside mBinding.apply reach the bean as this@order.
     */
    private fun refreshData(bean: OrderBean? = mBean) {

        bean?.apply order@{
            val type = OrderEnum.getEnum(status)
            mBinding.tvType.text = type.statusStr()

            // The driver app viewing an order in status DJD gets the alternate title and hides the
            // status label. Every other combination shows the standard detail title with the
            // label.
            if (type == OrderEnum.DJD && UserManager.getAppType() == AppTypeEnum.DRIVER) {
                mBinding.titleBar.setTitleName("货源信息")
                mBinding.tvType.visibility = View.GONE
            } else {
                mBinding.titleBar.setTitleName(R.string.detail)
                mBinding.tvType.visibility = View.VISIBLE
            }

            mAdapter.submitList(addressArray)

            mBinding.apply {
                //装货时间
                tvZhsjContent.text = loadingTime
                //全程距离
                tvYglcContent.text = "${wholeDistance.distance()}km"
                //车辆需求
                tvCarContent.text = carStr
                //货物品类
                tvHwContent.text = goodsStr
                //备注
                tvBzContent.text = remark.toNull()
                //跟车情况
                tvGcqkContent.text = followStr.toNull()
                //订单价格
                tvZyfContent.text = getOrderPriceStr(1)
                //保证金
                tvDjContent.text = "${deposit}元(退还)"
                //订单价格
                tvSjjdContent.text = getOrderPriceStr()

                //订单编号
                tvDdbhContent.text = no.toNull()

                val leftTv = tvLeft
                val rightTv = tvRight
                // Inside mBinding.apply, plain this is the binding, so the label is needed to pass
                // the order itself.
                setBottom(leftTv, rightTv, type, this@order)

                // The shipper phone icon and the tvOwnerTel line are mutually exclusive: the text
                // line shows only for DJD, and the icon shows for every other status.
                ivOwnerTel.visibility = if (type != OrderEnum.DJD) View.VISIBLE else View.GONE
                tvOwnerTel.visibility = if (type == OrderEnum.DJD) View.VISIBLE else View.GONE
                // Each party card appears only to the opposite app type, and only when that
                // party's id renders as a non-empty string.
                clDriverInfo.visibility = if (driverUserID?.toString()?.isNotEmpty() == true && UserManager.getAppType() == AppTypeEnum.OWNER) View.VISIBLE else View.GONE
                clOwnerInfo.visibility = if (shipperUserId?.toString()?.isNotEmpty() == true && UserManager.getAppType() == AppTypeEnum.DRIVER) View.VISIBLE else View.GONE
                tvOwnerName.text = shipperUserName.toNull()
                tvOwnerCarNumber.text = "交易${shipperUserOrderTotal ?: 0}单"
                ivOwnerCover.setUrlCircle(shipperUserAvatar, R.mipmap.icon_user_1)
                tvOwnerTel.text = "$orderTime 约${distance.distance()}km装货"
                ivDriverCover.setUrlCircle(driverUserAvatar, R.mipmap.icon_user_1)
                tvDriverName.text = driverUserName.toNull()
                tvDriverCarNumber.text = driverUserCarNumber.toNull()
                ivDriverTel.onClick {
                    // runCatching swallows any exception from building the call record or dialing,
                    // so a failure here has no visible effect.
                    runCatching {
                        val bodyBean = CallLogsBean(
                            userID = driverUserID?.toString(),
                            userName = driverUserName,
                            tel = driverUserTel,
                            carLicense = driverUserCarNumber
                        )
                        NetManager.callPhone(bodyBean.getCallTel(), bodyBean)
                    }
                }
                ivOwnerTel.onClick {
                    runCatching {
                        val bodyBean = CallLogsBean(userID = shipperUserId?.toString(), userName = shipperUserName, tel = shipperUserTel)
                        NetManager.callPhone(bodyBean.getCallTel(), bodyBean)
                    }
                }
            }
        }

    }

    override fun initData() {
        // Each emission, whether from onResume or from the refetch after an update, re-renders the
        // whole screen.
        mViewModel.getOrderLiveData().observe(this) {
            refreshData(it)
        }
        mViewModel.updateLiveData.observe(this) {
            if (it == true) {
                showToast("修改成功")
                mViewModel.getOrderDetail(mBean?.id.toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, so changes made on other screens show up here.
        mViewModel.getOrderDetail(mBean?.id.toString())
    }

    /**
     * Buttons fill from the right. With one action, only the right button shows and is bound. With
     * two, the first action goes to the left button and the second to the right. A null list
     * counts as empty and hides both buttons.
     */
    private fun setBottom(leftBtn: TextView, rightBtn: TextView, orderEnum: OrderEnum, bean: OrderBean) {
        val clickEnums = OrderClickEnum.getEnums(orderEnum, bean) ?: ArrayList()

        rightBtn.visibility = if (clickEnums.size >= 1) View.VISIBLE else View.GONE
        leftBtn.visibility = if (clickEnums.size >= 2) View.VISIBLE else View.GONE

        if (clickEnums.size == 1) {
            clickEnums[0].setView(rightBtn, bean, mViewModel)
        } else if (clickEnums.size == 2) {
            clickEnums[0].setView(leftBtn, bean, mViewModel)
            clickEnums[1].setView(rightBtn, bean, mViewModel)
        }
    }
}
