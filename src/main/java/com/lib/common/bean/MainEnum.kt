/*
 * Describes the main screen's tabs, each with an order index, title and icon resources, a view id,
 * a route path and the app type it belongs to; list filters the tabs for the current user's app
 * type.
 */
package com.lib.common.bean

import com.lib.common.manager.UserManager
import com.lib.framework.R
import com.lib.model.bean.AppTypeEnum
import java.io.Serializable

enum class MainEnum(
    val index: Int,
    val title: Int,
    val icon: Int,
    private val id_2: Int,
    val path: String,
    val appTypeEnum: AppTypeEnum = AppTypeEnum.OWNER,
) : Serializable {
    HOME(1, R.string.tab_home, R.drawable.tab_home_select, R.id.main_home, "/main/fragment/home", AppTypeEnum.DRIVER),
    SAME_DAY_SUPPLY(
        2,
        R.string.tab_same_day_supply,
        R.drawable.tab_same_day_supply_select,
        R.id.main_same_day_supply,
        "/main/fragment/same_day_supply", AppTypeEnum.DRIVER
    ),
    SHIPMENTS(
        3,
        R.string.tab_shipments,
        R.drawable.tab_shipments_select,
        R.id.main_shipments,
        "/main/fragment/shipments"
    ),
    CALL_LOGS(
        4,
        R.string.tab_call_logs,
        R.drawable.tab_call_logs_select,
        R.id.main_call_logs,
        "/main/fragment/call_logs", AppTypeEnum.ALL
    ),
    ORDER(5, R.string.tab_order, R.drawable.tab_order_select, R.id.main_order, "/main/fragment/order"),
    MINE(6, R.string.tab_mine, R.drawable.tab_mine_select, R.id.main_mine, "/main/fragment/mine", AppTypeEnum.ALL),
    ;

    /**
     * Exposes the view id passed in as id_2 as a read-only property.
     */
    val id: Int
        get() {
            return id_2
        }

    companion object {
        /**
         * Rebuilt on every read from UserManager.appType, so it follows a change of app type;
         * entries tagged ALL always appear, in declaration order. Example: a DRIVER user gets
         * HOME, SAME_DAY_SUPPLY, CALL_LOGS and MINE.
         */
        val list: MutableList<MainEnum>
            get() {
                val list = arrayListOf<MainEnum>()
                entries.forEach {
                    if (it.appTypeEnum == AppTypeEnum.ALL || it.appTypeEnum == UserManager.appType) {
                        list.add(it)
                    }
                }
                return list
            }
    }
}
