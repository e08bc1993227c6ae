/*
 * Defines the payment methods, each with a title, an icon and a platform type.
 */
package com.lib.common.bean

import com.lib.framework.R
import com.veltalin.social.PlatformType

enum class PayEnum(val type: Int, val title: String, val icon: Int, val payType: PlatformType? = null , var isSelect : Boolean = false , val isUse : Boolean = true){
    WXPAY(1, "微信支付", R.mipmap.wchat, PlatformType.WEIXIN , false , false),
    ALIPAY(2, "支付宝支付", R.mipmap.alipay, PlatformType.ALIPAY , true),
    ;


    companion object{
        /**
         * WXPAY has isUse false, so the list holds only ALIPAY. Because isSelect is a var on a
         * shared enum entry, any change to it is seen everywhere.
         */
        fun getList() : MutableList<PayEnum> = values().toMutableList().filter {
            it.isUse
        }.toMutableList()
    }
}
