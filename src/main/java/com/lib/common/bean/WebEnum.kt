package com.lib.common.bean

import com.lib.common.PageEnum
import com.lib.common.manager.UserManager
import com.lib.model.bean.AppTypeEnum

enum class WebEnum(val type:Int,val title:String="",val ownerUrl:String? =null,val driverUrl:String? =null) {

    PTYHXY(1,"平台用户协议",
        "http://oss.freight.example/xieyi/user-service-agreement.html",
        "http://oss.freight.example/xieyi/user-service-agreement.html"),
    YHYSXY(2, "用户隐私协议", "http://oss.freight.example/xieyi/privacy_owner.html", "http://oss.freight.example/xieyi/privacy.html"),
    HWYSXY(3, "货物运输协议","http://oss.freight.example/xieyi/cargo-transport-agreement.html",
        "http://oss.freight.example/xieyi/cargo-transport-agreement.html"),
    DDXXFXY(4, "订单信息费协议","http://www.agreement.example","http://www.agreement.example"),
    DSFGXQD(5, "第三方信息共享清单","http://oss.freight.example/xieyi/%E7%AC%AC%E4%B8%89%E6%96%B9%E4%BF%A1%E6%81%AF%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95.html",
        "http://oss.freight.example/xieyi/%E7%AC%AC%E4%B8%89%E6%96%B9%E4%BF%A1%E6%81%AF%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95.html");

    fun start() {
        // Every app type other than OWNER, not only a driver app, gets driverUrl.
        val url= if(UserManager.getAppType() == AppTypeEnum.OWNER) {
            ownerUrl
        }else{
            driverUrl
        }
        // A null URL for the current app type opens nothing and gives no feedback.
        if(url !=null){
            // Arguments are passed in a fixed order: url, title, type (param0, param1, param2).
            PageEnum.WEB_ACTIVITY_WEB.start(url,title,type)
        }
    }

}
