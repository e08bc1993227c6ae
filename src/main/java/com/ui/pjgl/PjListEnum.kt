/*
 * Defines the three tabs of evaluation management. Each tab carries a lookup value, a type
 * argument for its fragment, a tab title and a route path. TALK and RECEIVE share one path and
 * differ only by type.
 */
package com.ui.pjgl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lib.common.bean.OrderEnum

/**
 * 评价管理
 */
enum class PjListEnum(
    val value: Int,
    val type: Int,
    val title: String,
    val path: String
) {
    WAIT(1, OrderEnum.DPJ.type, "待评价", "/order/fragment/order/list"),
    TALK(2, 1, "发表的评论", "/mine/fragment/pjgl/list"),
    RECEIVE(3, 2, "收到的评论", "/mine/fragment/pjgl/list");

    companion object {
        /**
         * Does a linear scan over entries and returns null for any value outside 1, 2 and 3.
         */
        fun getEnum(value: Int): PjListEnum? {
            entries.forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }

        fun getList(): List<PjListEnum> {
            return entries.toList()
        }
    }

    fun getFragment(activity: FragmentActivity, fragment: (Fragment) -> Unit) {
        // Passes type as the only vararg argument and hands the resolved fragment to the caller
        // through the success callback.
        com.lib.common.getFragment(activity, path, *arrayOf(type), success = fragment)
    }

}
