/*
 * Defines the personal-center function entries, each tied to a title and icon resource, a target
 * page, the app type it is shown for, the MineEnum section it belongs to and an int type. getList
 * picks the entries of one section that are visible to the current app type, and start opens an
 * entry's page, passing that type as its parameter.
 */
package com.lib.common.bean

import com.lib.common.PageEnum
import com.lib.common.manager.UserManager
import com.lib.framework.R
import com.lib.model.bean.AppTypeEnum

enum class MineFuncEnum (
    val title:Int,
    val icon:Int,
    val path: PageEnum,
    val appTypeEnum: AppTypeEnum,
    val mineEnum: MineEnum,
    val type:Int
) {

    /**
     * In the YSDD rows, type carries the matching OrderEnum entry's type into the ORDER page.
     */
    ORDER_ALL(R.string.order_all, R.mipmap.mine_all, PageEnum.ORDER, AppTypeEnum.DRIVER, MineEnum.YSDD,OrderEnum.SJALL.type),
    ORDER_DQR(R.string.order_dqr, R.mipmap.mine_dqr, PageEnum.ORDER, AppTypeEnum.DRIVER, MineEnum.YSDD,OrderEnum.SJ_DQR.type),
    ORDER_YSZ(R.string.order_ysz, R.mipmap.mine_ysz, PageEnum.ORDER, AppTypeEnum.DRIVER, MineEnum.YSDD,OrderEnum.YSZ.type),
    ORDER_DZF(R.string.order_dzf, R.mipmap.mine_dzf, PageEnum.ORDER, AppTypeEnum.DRIVER, MineEnum.YSDD,OrderEnum.DJS.type),
    ORDER_YWC(R.string.order_finish, R.mipmap.mine_ywc, PageEnum.ORDER, AppTypeEnum.DRIVER, MineEnum.YSDD,OrderEnum.YWC.type),

    /**
     * Outside YSDD, type is a per-entry number passed to the page and is not unique: several YXHD
     * entries use 1.
     */
    KHFW(R.string.khfw,R.mipmap.mine_khfw,PageEnum.KHFW, AppTypeEnum.ALL, MineEnum.CYGJ,0),//客户服务
    SMRZ(R.string.smrz,R.mipmap.mine_skxx, PageEnum.MY_AUTH, AppTypeEnum.DRIVER, MineEnum.CYGJ,1),//实名认证
    PJGL(R.string.pjgl,R.mipmap.mine_pjgl, PageEnum.PJGL, AppTypeEnum.ALL, MineEnum.CYGJ,2),//评价管理
    PBSJ(R.string.pbsj,R.mipmap.mine_pbsj, PageEnum.PBSJ, AppTypeEnum.OWNER, MineEnum.CYGJ,3),
    GJKB(R.string.gjkb,R.mipmap.mine_gjkb, PageEnum.GJKB, AppTypeEnum.OWNER, MineEnum.CYGJ,4),
    DHCJQ(R.string.dhcjq,R.mipmap.mine_dhjcq, PageEnum.DHCJQ, AppTypeEnum.DRIVER, MineEnum.CYGJ,5),

    FHGJ(R.string.fhgj,R.mipmap.mine_fhgj, PageEnum.FHGJ, AppTypeEnum.OWNER, MineEnum.YXHD,1),
    BUY_CAR(R.string.wybuycar,R.mipmap.mine_wymaic, PageEnum.BUY_CAR, AppTypeEnum.DRIVER, MineEnum.YXHD,1),
    SELL_CAR(R.string.wysellcar,R.mipmap.mine_wymc, PageEnum.SELL_CAR, AppTypeEnum.DRIVER, MineEnum.YXHD,1),
    WYZC(R.string.wyzc,R.mipmap.mine_wyzc, PageEnum.WYZC, AppTypeEnum.DRIVER, MineEnum.YXHD,1),
    FLYZ(R.string.flyz,R.mipmap.mine_flyz, PageEnum.FLYZ, AppTypeEnum.OWNER, MineEnum.YXHD,2),
    KYSC(R.string.kysc,R.mipmap.mine_kysc, PageEnum.KYSC, AppTypeEnum.OWNER, MineEnum.YXHD,3),
    /**
     * QCSC reuses KYSC's title, icon and page for drivers but passes 7 as its type.
     */
    QCSC(R.string.kysc,R.mipmap.mine_kysc, PageEnum.KYSC, AppTypeEnum.DRIVER, MineEnum.YXHD,7),

    GZZX(R.string.gzzx,R.mipmap.mine_gzzx, PageEnum.GZZX, AppTypeEnum.ALL, MineEnum.PTGZ,1),
    HZKT(R.string.hzkt,R.mipmap.mine_hzkt, PageEnum.HZKT, AppTypeEnum.OWNER, MineEnum.PTGZ,2),
    /**
     * SJKT opens the same HZKT page as the owner entry, with a different title.
     */
    SJKT(R.string.sjkt,R.mipmap.mine_hzkt, PageEnum.HZKT, AppTypeEnum.DRIVER, MineEnum.PTGZ,3),
    WGGS(R.string.wggs,R.mipmap.mine_wggs, PageEnum.WGGS, AppTypeEnum.ALL, MineEnum.PTGZ,4),//违规公示
    YJZJ(R.string.yjzj,R.mipmap.mine_yjzj, PageEnum.YJZJ, AppTypeEnum.ALL, MineEnum.PTGZ,5),
    ;

    /**
     * type is the page's param0.
     */
    fun start() {
        path.start(type)
    }

    companion object{
        /**
         * Both filters must hold: the section must match, and the entry's app type must equal
         * UserManager.appType or be ALL. Example: for CYGJ, an OWNER user gets KHFW, PJGL, PBSJ
         * and GJKB.
         */
        fun getList(mineEnum: MineEnum):MutableList<MineFuncEnum>{
            val appType = UserManager.appType
            val list=ArrayList<MineFuncEnum>()
            entries.forEach {
                if (mineEnum == it.mineEnum && (appType == it.appTypeEnum || it.appTypeEnum==AppTypeEnum.ALL)) {
                    list.add(it)
                }
            }
            return list
        }
    }
}
