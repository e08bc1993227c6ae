/*
 * Lists the personal-center sections, each with a title resource, the app type it is shown for and
 * a display count; getList keeps the sections that match the current app type.
 */
package com.lib.common.bean

import com.lib.common.manager.UserManager
import com.lib.framework.R
import com.lib.model.bean.AppTypeEnum

//个人中心的分类
enum class MineEnum(
    val title: Int,
    val appTypeEnum: AppTypeEnum,
    val showNum: Int = 4//显示数量
) {
    YSDD(
        R.string.ysdd,
        AppTypeEnum.DRIVER,
        5
    ),
    CYGJ(R.string.cygj, AppTypeEnum.ALL),
    YXHD(R.string.ychd, AppTypeEnum.ALL),
    PTGZ(R.string.ptgz, AppTypeEnum.ALL),
    ;

    companion object {
        /**
         * Reads UserManager.appType once per call; sections tagged ALL are kept for every user, in
         * declaration order.
         */
        fun getList(): List<MineEnum> {
                val appType = UserManager.appType
                val list=ArrayList<MineEnum>()
                entries.forEach {
                    if (appType == it.appTypeEnum || it.appTypeEnum==AppTypeEnum.ALL) {
                        list.add(it)
                    }
                }
                return list
            }
    }
}
