/*
 * Opens route planning in the AMap app through an amapuri intent when package com.autonavi.minimap
 * is installed. Otherwise it shows a toast asking the user to install it.
 */
package com.ui.map.amap

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lib.framework.ext.showToast
import com.lib.framework.manager.AppManager

object MapManager {
    /**
     * 调用高德地图导航
     * @param context Context 上下文
     * @param lon Double 经度
     * @param lat Double 纬度
     */
    fun goNavigation(context: Context, lon: Double, lat: Double) {
        if (AppManager.isInstallApk(context, "com.autonavi.minimap")) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // The parameters come in the order lon, lat, but the URI puts lat into dlat and lon
            // into dlon. Callers must therefore pass the longitude first.
            intent.data = Uri.parse("amapuri://route/plan/?dlat=${lat}&dlon=${lon}&dev=0&t=7")
            context.startActivity(intent)
        } else {
            showToast("请先安装高德地图")
        }
    }

    fun goNavigation(context: Context) {
        if (AppManager.isInstallApk(context, "com.autonavi.minimap")) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // Only dev and t are sent, so the route plan opens with no destination set.
            intent.data = Uri.parse("amapuri://route/plan/?dev=0&t=7")
            context.startActivity(intent)
        } else {
            showToast("请先安装高德地图")
        }
    }

}
