/*
 * Builds query parameters for the driver list request and sends them through Http.get. When string
 * data arrives, it runs the re callback if the view model's change_state is 1 or 2.
 */
package com.ui.pbsj

import android.text.TextUtils
import com.lib.common.Http
import com.lib.network.core.HttpCall

/**
 * 请求司机列表
 */
suspend fun getDrivers(page: Int, limit:Int, isBlack: Int,name:String?,re:()->Unit,mcxd: PbsjViewModel) {
    val url = "app/getDrivers"
    val body = mutableMapOf<String, String>()
    body["page"] = page.toString()
    body["limit"] = limit.toString()
    body["is_black"] = isBlack.toString()
    // The tel key is added only for a non-null, non-empty name, so the !! cannot throw.
    if (!TextUtils.isEmpty(name)){
        body["tel"] = name!!
    }
    Http.get(
        url,
        body,
        object:HttpCall<String>(){
            override fun onData(data: String?) {

                    // Any other change_state, such as 0, skips re.
                    if (mcxd.change_state==1){
                        re()
                    }else if(mcxd.change_state==2){
                        re()
                    }

            }
        }
    )
}
