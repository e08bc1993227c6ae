/*
 * Picks the action buttons for an order from its state and the current app type, and binds each
 * action onto a TextView. getEnum returns one action and getEnums an ordered list; the caller then
 * calls each entry's setView with a view, the order and a view model. All entries share one weak
 * map of first-seen backgrounds, so a view reused for another entry gets its original background
 * back.
 */
package com.lib.common.bean

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import java.util.WeakHashMap
import com.lib.common.PageEnum
import com.lib.common.manager.UserManager
import com.lib.common.viewmodel.BaseOrderViewModel
import com.lib.framework.R
import com.lib.framework.ext.onClick
import com.lib.model.bean.AppTypeEnum
import com.lib.model.bean.OrderBean

/**
 * Each entry has a numeric type, a button title and an optional page; an empty title hides the
 * button, and the page opens on click only for entries that reach the else branch of setView.
 */
enum class OrderClickEnum (val type: Int , val title : String , val path: PageEnum? = null) {
    /**
     * NONE is the only entry with an empty title, so setView hides its view and leaves only a
     * no-op click.
     */
    NONE(-1, ""),
    QXDD(70, "取消订单"),
    XGDD(-2, "修改订单" , PageEnum.EDIT_ORDER_ACTIVITY),
    QQD(50, "去抢单" , PageEnum.ORDER_PAY),
    QRXY(60, "确认协议"),
    /**
     * QRXYSJ and QRXYHZ are waiting states: setView greys them out and attaches no action.
     */
    QRXYSJ(61, "确认协议(货主确认中)"),
    QRXYHZ(62, "确认协议(司机确认中)"),
    SJ_QRXY(110, "确认协议(货主已确认)"),
    SJQXDD(80, "取消订单"),
    WCSD(120, "完成送达"),
    CKGJ(-3, "查看轨迹" , PageEnum.ORDER_GUIJI),
    QRJS(130, "确认结算"),
    PJ(-4, "评价" , PageEnum.ADD_PJ),
    ZLYD(-5, "再来一单" , PageEnum.EDIT_ORDER_ACTIVITY),


    ;

    /**
     * Binds this entry to a view that may be reused. It sets visibility and text, clears the old
     * listener and restores the original background. Then it attaches a status update, a grey
     * waiting background or page navigation, depending on the entry.
     */
    fun setView(view : TextView , orderBean : OrderBean? , model:BaseOrderViewModel?){
        // When the view is hidden its text is left as it was.
        view.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        if (title.isNotEmpty()){
            view.text = title
        }
        // 先清空之前的点击事件
        view.onClick {  }
        // Start from the view's original background; the waiting entries replace it below.
        if (!originalBackgrounds.containsKey(view)) originalBackgrounds[view] = view.background
        // The first call for a view records its background, which may be null. Later calls restore
        // that value, so a grey background does not stay on a view rebound to another entry.
        view.background = originalBackgrounds[view]
        when(this){
            OrderClickEnum.QRXY , OrderClickEnum.SJ_QRXY , QXDD , SJQXDD , WCSD , QRJS-> {
                // Passes this entry to the view model so it knows which status change was clicked;
                // with a null model the click does nothing.
                view.onClick { model?.updateOrderStatus(orderBean,this) }
            }
            QRXYHZ , QRXYSJ -> {
                // No listener is set here, so the no-op set above leaves these buttons inert.
                view.background = view.context.getDrawable(R.drawable.bg_b3b0ad_3)
            }
            else ->{
                // XGDD, QQD, CKGJ, PJ and ZLYD open their page with the order; NONE keeps only the
                // no-op listener.
                if (path != null ) {
                    view.onClick {
                        path?.start(orderBean)
                    }
                }
            }
        }

    }

    companion object{
        /**
         * Keys are held weakly, so a recorded view can still be garbage-collected once nothing
         * else refers to it.
         */
        private val originalBackgrounds = WeakHashMap<View, Drawable?>()
        /**
         * Returns the single action for an order state, choosing by the app type from UserManager.
         * Any app type other than OWNER or DRIVER, and any state not listed, yields NONE.
         */
        fun getEnum(type : OrderEnum , orderBean: OrderBean) : OrderClickEnum {
            return when(type){
                OrderEnum.DJD ->{
                    when(UserManager.getAppType()){
                        AppTypeEnum.OWNER -> {
                            NONE
                        }
                        AppTypeEnum.DRIVER -> {
                            QQD
                        }
                        else -> {
                            NONE
                        }
                    }
                }
                OrderEnum.DQR ->{
                    when(UserManager.getAppType()){
                        AppTypeEnum.OWNER -> {
                            QRXY
                        }
                        AppTypeEnum.DRIVER -> {
                            SJQXDD
                        }
                        else -> {
                            NONE
                        }
                    }
                }
                OrderEnum.SJ_DQR ->{
                    when(UserManager.getAppType()){
                        AppTypeEnum.OWNER -> {
                            NONE
                        }
                        AppTypeEnum.DRIVER -> {
                            SJ_QRXY
                        }
                        else -> {
                            NONE
                        }
                    }
                }
                OrderEnum.YSZ ->{
                    when(UserManager.getAppType()){
                        AppTypeEnum.OWNER -> {
                            CKGJ
                        }
                        AppTypeEnum.DRIVER -> {
                            WCSD
                        }
                        else -> {
                            NONE
                        }
                    }
                }
                OrderEnum.DJS ->{
                    when(UserManager.getAppType()){
                        AppTypeEnum.OWNER -> {
                            QRJS
                        }
                        AppTypeEnum.DRIVER -> {
                            NONE
                        }
                        else -> {
                            NONE
                        }
                    }
                }
                OrderEnum.YWC -> {
                    when(UserManager.getAppType()){
                        AppTypeEnum.OWNER -> {
                            // The evaluate action shows until the matching flag equals 1: null or
                            // 0 gives PJ, and 1 gives NONE. Owners check shipperIsEvaluation and
                            // drivers check driverIsEvaluation.
                            if (orderBean.shipperIsEvaluation == null || orderBean.shipperIsEvaluation != 1){
                                PJ
                            }else{
                                NONE
                            }
                        }
                        AppTypeEnum.DRIVER -> {
                            if (orderBean.driverIsEvaluation == null || orderBean.driverIsEvaluation != 1){
                                PJ
                            }else{
                                NONE
                            }
                        }
                        else -> {
                            NONE
                        }
                    }
                }
                // For either cancelled state the result is NONE for every app type, since a when
                // branch yields its last expression.
                OrderEnum.YQX , OrderEnum.SJ_YQX-> {
                    when(UserManager.getAppType()){
                        AppTypeEnum.OWNER -> {
                            ZLYD
                            NONE
                        }
                        AppTypeEnum.DRIVER -> {
                            NONE
                        }
                        else -> {
                            NONE
                        }
                    }
                }
                else -> {
                    NONE
                }
            }
        }

        /**
         * Builds a new list of actions for an order state, in display order. States or app types
         * with no actions, such as DJS for a driver or either cancelled state, give an empty list.
         * Example: DQR gives [XGDD, QRXY] for an owner and [SJQXDD, QRXYSJ] for a driver.
         */
        fun getEnums(type : OrderEnum , orderBean: OrderBean) : MutableList<OrderClickEnum> {
            val list = mutableListOf<OrderClickEnum>()

            when(type){
                OrderEnum.DJD ->{
                    if (UserManager.getAppType() == AppTypeEnum.OWNER){
                        list.add(QXDD)
                        list.add(XGDD)
                    }else if (UserManager.getAppType() == AppTypeEnum.DRIVER){
                        list.add(QQD)
                    }
                }
                OrderEnum.DQR ->{
                    if (UserManager.getAppType() == AppTypeEnum.OWNER){
                        list.add(XGDD)
                        list.add(QRXY)
                    }else if (UserManager.getAppType() == AppTypeEnum.DRIVER){
                        list.add(SJQXDD)
                        list.add(QRXYSJ)
                    }
                }
                // Here the owner gets only the grey waiting entry QRXYHZ, while the driver can
                // cancel or confirm.
                OrderEnum.SJ_DQR ->{
                    if (UserManager.getAppType() == AppTypeEnum.OWNER){
                        list.add(QRXYHZ)
                    }else if (UserManager.getAppType() == AppTypeEnum.DRIVER){
                        list.add(SJQXDD)
                        list.add(SJ_QRXY)
                    }
                }
                OrderEnum.YSZ ->{
                    if (UserManager.getAppType() == AppTypeEnum.OWNER){
                        list.add(CKGJ)
                    }else if (UserManager.getAppType() == AppTypeEnum.DRIVER){
                        list.add(WCSD)
                    }
                }
                OrderEnum.DJS ->{
                    if (UserManager.getAppType() == AppTypeEnum.OWNER){
                        list.add(CKGJ)
                        list.add(QRJS)
                    }else if (UserManager.getAppType() == AppTypeEnum.DRIVER){

                    }
                }
                OrderEnum.YWC -> {
                    if (UserManager.getAppType() == AppTypeEnum.OWNER){
                        if (orderBean.shipperIsEvaluation == null || orderBean.shipperIsEvaluation != 1){
                            list.add(PJ)
                        }
                    }else if (UserManager.getAppType() == AppTypeEnum.DRIVER){
                        if (orderBean.driverIsEvaluation == null || orderBean.driverIsEvaluation != 1){
                            list.add(PJ)
                        }
                    }
                }
                OrderEnum.YQX,OrderEnum.SJ_YQX -> {
                    if (UserManager.getAppType() == AppTypeEnum.OWNER){

                    }else if (UserManager.getAppType() == AppTypeEnum.DRIVER){

                    }
                }
                else ->{

                }
            }
            // The list is new on each call, so callers may change it without affecting later
            // calls.
            return list
        }
    }



}
