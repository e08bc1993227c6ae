/*
 * Lists the tabs shown for the current app type and loads each tab's fragment through a shared
 * helper, passing the tab's path and numeric type.
 */
package com.lib.common.bean

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lib.common.getFragment
import com.lib.common.manager.UserManager
import com.lib.model.bean.AppTypeEnum

enum class OrderDriverEnum (val type : Int ,val  title : String ,val   path : String,val  appTypeEnum : AppTypeEnum = AppTypeEnum.DRIVER){
    TJ( 3 ,"推荐" , "/order/fragment/order/list_qd"),
    MQHH( 2 ,"秒抢好货" , "/order/fragment/order/list_qd"),
    DTHY( -1 ,"当天货源" , "/order/fragment/order/list_qd" , AppTypeEnum.NONE),
    ZHJL( 4 ,"找货历史" , "/order/fragment/order/list_qd" , AppTypeEnum.NONE),;

    fun getFragment(activity : FragmentActivity , fragment : (Fragment) -> Unit){
        getFragment(activity , this.path , this.type , success = fragment)
    }



    companion object{
        val list : MutableList<OrderDriverEnum> get() {
            val appType = UserManager.getAppType()
            // Keeps entries whose app type matches the user's or is ALL. A driver gets TJ and
            // MQHH, while DTHY and ZHJL appear only when the app type is NONE.
            return entries.filter {
                appType == it.appTypeEnum || it.appTypeEnum == AppTypeEnum.ALL
            }.toMutableList()
        }
    }
}
