package com.lib.common.bean

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lib.common.getFragment
import com.lib.common.manager.UserManager
import com.lib.model.bean.AppTypeEnum

/**
 * 订单状态. For a single-status entry type is the server status code itself (the status an
 * OrderClickEnum action of the same number moves the order to), so getEnum reads both an order's
 * status and a tab's type. Group tabs have small types and send a comma list as the "status" query.
 */
enum class OrderEnum(val type: Int, val title: String, val status: Any, private val appTypeEnum: AppTypeEnum = AppTypeEnum.ALL) {
    ALL(0, "全部", "40,50,60,70,80,110,120,130", AppTypeEnum.OWNER),
    SJALL(1, "全部", "50,60,70,80,110,120,130", AppTypeEnum.DRIVER),
    FHZ(2, "发货中", "40,50,60,110", AppTypeEnum.NONE),
    FHLS(3, "发货历史", "70,80,120,130", AppTypeEnum.NONE),
    DPJ(4, "待评价", 130, AppTypeEnum.NONE),
    DJD(40, "待接单", 40, AppTypeEnum.OWNER),
    DQR(50, "待确认", 50, AppTypeEnum.OWNER),
    SJ_DQR(60, "待确认", "50,60", AppTypeEnum.DRIVER),
    YSZ(110, "运输中", 110),
    DJS(120, "待结算", 120),
    YWC(130, "已完成", 130),
    YQX(70, "已取消", 70, AppTypeEnum.OWNER),
    SJ_YQX(80, "已取消", 80, AppTypeEnum.NONE),
    ;

    fun statusStr(): String = title

    /** The order list fragment of this tab, param0 = type. */
    fun <T : Fragment> getFragment(activity: FragmentActivity, fragment: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        getFragment(activity, "/order/fragment/order/list", type) { fragment(it as T) }
    }

    companion object {
        /** The status tabs of the current app type, in tab order. */
        fun getList(): List<OrderEnum> = entries.filter { it.appTypeEnum == AppTypeEnum.ALL || it.appTypeEnum == UserManager.appType }

        /** An unknown or null status or type gives ALL. */
        fun getEnum(status: Int?): OrderEnum = entries.firstOrNull { it.type == status } ?: ALL
    }
}
